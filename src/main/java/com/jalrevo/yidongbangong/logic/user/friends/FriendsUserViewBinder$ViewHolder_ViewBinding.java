/*
 * On construction, assigns the contact row holder's avatar, name and check views from their ids,
 * failing if any is missing or of another type. unbind clears all three fields.
 */
package com.jalrevo.yidongbangong.logic.user.friends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.yidongbangong.R;

public class FriendsUserViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private FriendsUserViewBinder.ViewHolder target;

  @UiThread
  public FriendsUserViewBinder$ViewHolder_ViewBinding(FriendsUserViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.item_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'tvName'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.item_select, "field 'ivCheck'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendsUserViewBinder.ViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.ivCheck = null;
  }
}
