/*
 * Binds the header row's search box and tips label to the view holder; unbind clears both fields
 * so the holder no longer refers to those views.
 */
package com.jalrevo.yidongbangong.logic.user.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.yidongbangong.R;

public class SearchFriendsHeaderViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private SearchFriendsHeaderViewBinder.ViewHolder target;

  @UiThread
  public SearchFriendsHeaderViewBinder$ViewHolder_ViewBinding(
      SearchFriendsHeaderViewBinder.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another type, and names the field in
    // the message.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFriendsHeaderViewBinder.ViewHolder target = this.target;
    // Only the first unbind succeeds; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.tvTips = null;
  }
}
