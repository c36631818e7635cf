/*
 * Butter Knife binding that assigns the three required views of an Integer tile by id and clears
 * them on unbind. The holder's own constructor then hides ivDelete.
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

public class GroupDetailOtherViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private GroupDetailOtherViewBinder$ViewHolder target;

  @UiThread
  public GroupDetailOtherViewBinder$ViewHolder_ViewBinding(GroupDetailOtherViewBinder$ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. Because the tiles
    // share one layout, the three ids must be in it.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupDetailOtherViewBinder$ViewHolder target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind throws here instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.ivDelete = null;
  }
}
