/*
 * Binding for the header holder. The constructor looks up the required avatar ImageView, name
 * TextView and MsgView badge in the source view and stores them in the holder. unbind nulls all
 * three and the target.
 */
package com.jalrevo.yidongbangong.logic.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldelor.uikit.flyco.tablayout.widget.MsgView;
import com.jalrevo.yidongbangong.R;

public class GroupHeaderViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private GroupHeaderViewBinder$ViewHolder target;

  @UiThread
  public GroupHeaderViewBinder$ViewHolder_ViewBinding(GroupHeaderViewBinder$ViewHolder target,
      View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivTips = Utils.findRequiredViewAsType(source, R.id.iv_tips, "field 'ivTips'", MsgView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupHeaderViewBinder$ViewHolder target = this.target;
    // A repeated unbind fails here, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each view reference lets the recycled item's views be released with the holder.
    target.ivAvatar = null;
    target.tvName = null;
    target.ivTips = null;
  }
}
