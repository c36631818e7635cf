/*
 * Binds a user row's avatar image, name label and clickable content layout to its view holder;
 * unbind nulls all three so the holder drops those views.
 */
package com.jalrevo.yidongbangong.logic.user.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.yidongbangong.R;

public class SearchFriendsViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private SearchFriendsViewBinder.ViewHolder target;

  @UiThread
  public SearchFriendsViewBinder$ViewHolder_ViewBinding(SearchFriendsViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name appears in that error.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFriendsViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so a repeated unbind throws instead of running twice.
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.content = null;
  }
}
