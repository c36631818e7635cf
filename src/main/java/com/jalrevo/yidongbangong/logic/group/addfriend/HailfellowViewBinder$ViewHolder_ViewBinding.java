/*
 * ButterKnife binding for a friend-request row: the constructor looks up the avatar, name,
 * description and action views in the row view and stores them in the holder, and unbind sets them
 * back to null. HailfellowViewBinder.ViewHolder reaches it through ButterKnife.bind, so each row
 * holder has these four fields set before onBindViewHolder uses them.
 */
package com.jalrevo.yidongbangong.logic.group.addfriend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.yidongbangong.R;

public class HailfellowViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private HailfellowViewBinder.ViewHolder target;

  @UiThread
  public HailfellowViewBinder$ViewHolder_ViewBinding(HailfellowViewBinder.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row view or belongs to a view of another
    // type.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tvAction, "field 'tvAction'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HailfellowViewBinder.ViewHolder target = this.target;
    // Unbinding twice fails here, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvDesc = null;
    target.tvAction = null;
  }
}
