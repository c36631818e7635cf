/*
 * On construction, assigns the header holder's searchView from the view with id search_view,
 * failing if that view is missing or not a SearchView. unbind clears the field.
 */
package com.jalrevo.yidongbangong.logic.user.friends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SearchView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.yidongbangong.R;

public class FriendsHeaderViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private FriendsHeaderViewBinder.ViewHolder target;

  @UiThread
  public FriendsHeaderViewBinder$ViewHolder_ViewBinding(FriendsHeaderViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendsHeaderViewBinder.ViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
  }
}
