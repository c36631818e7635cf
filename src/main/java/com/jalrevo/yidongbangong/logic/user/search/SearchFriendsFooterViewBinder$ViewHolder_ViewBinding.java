/*
 * Binds the footer view holder's text view: the constructor looks up tvDesc in the row view, and
 * unbind clears the reference.
 */
package com.jalrevo.yidongbangong.logic.user.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.yidongbangong.R;

public class SearchFriendsFooterViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private SearchFriendsFooterViewBinder.ViewHolder target;

  @UiThread
  public SearchFriendsFooterViewBinder$ViewHolder_ViewBinding(
      SearchFriendsFooterViewBinder.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row lacks this id or the view is not a TextView; the quoted name goes into
    // that error.
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFriendsFooterViewBinder.ViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;
  }
}
