/*
 * Sets and clears the avatar image field and the name text field of a
 * ClusterViewBinder.ViewHolder. Both views are found by id under the row's root and must exist
 * with the stated types, or the constructor throws. unbind nulls both fields and the target, and
 * calling it twice throws IllegalStateException.
 */
package com.jalrevo.yidongbangong.logic.group.cluster;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.yidongbangong.R;

public class ClusterViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private ClusterViewBinder.ViewHolder target;

  @UiThread
  public ClusterViewBinder$ViewHolder_ViewBinding(ClusterViewBinder.ViewHolder target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClusterViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
  }
}
