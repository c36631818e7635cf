/*
 * Binding for the contact-row holder. The constructor finds four required views in the source
 * view, the avatar image, name text, delete button and content layout, and stores them in the
 * holder. unbind nulls each of them and drops the target.
 */
package com.jalrevo.yidongbangong.logic.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.yidongbangong.R;

public class GroupUserViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private GroupUserViewBinder$ViewHolder target;

  @UiThread
  public GroupUserViewBinder$ViewHolder_ViewBinding(GroupUserViewBinder$ViewHolder target,
      View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupUserViewBinder$ViewHolder target = this.target;
    // Unbinding twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each reference is cleared so the holder no longer points at views from a discarded item.
    target.ivAvatar = null;
    target.tvName = null;
    target.btnDelete = null;
    target.content = null;
  }
}
