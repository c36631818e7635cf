/*
 * Binds a row holder's avatar ImageView and name TextView to the views with ids iv_avatar and
 * tv_name inside the row, and nulls both again on unbind.
 */
package com.jalrevo.yidongbangong.logic.group.enterprisemember;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.yidongbangong.R;

public class EnterpriseMemberViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private EnterpriseMemberViewBinder.ViewHolder target;

  @UiThread
  public EnterpriseMemberViewBinder$ViewHolder_ViewBinding(EnterpriseMemberViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or has the wrong view type, so the row layout must
    // provide both.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseMemberViewBinder.ViewHolder target = this.target;
    // Unbinding twice throws, because target is cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
  }
}
