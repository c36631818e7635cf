/*
 * Butter Knife binding that looks up the three required child views of a member tile by id and
 * assigns them to the holder. unbind sets the same three fields back to null.
 */
package com.jalrevo.yidongbangong.logic.group.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.yidongbangong.R;

public class GroupDetailMemberViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private GroupDetailMemberViewBinder$ViewHolder target;

  @UiThread
  public GroupDetailMemberViewBinder$ViewHolder_ViewBinding(GroupDetailMemberViewBinder$ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the view is absent or of another type, so the inflated layout must
    // contain all three ids.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupDetailMemberViewBinder$ViewHolder target = this.target;
    // unbind works only once: the target is cleared before the fields, so a repeat call reaches
    // this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.ivDelete = null;
  }
}
