/*
 * Connects WorkDetailFragment's view fields to the views of its inflated layout and clears them
 * again. The constructor looks up each view by id with Utils.findRequiredViewAsType, which throws
 * when a view is missing or of another type and names the field in its message. unbind then nulls
 * every field and drops the target.
 */
package com.jalrevo.yidongbangong.logic.work.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.weight.WorkDetailAttachTextView;

public class WorkDetailFragment_ViewBinding implements Unbinder {
  private WorkDetailFragment target;

  @UiThread
  public WorkDetailFragment_ViewBinding(WorkDetailFragment target, View source) {
    this.target = target;

    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvAttachment = Utils.findRequiredViewAsType(source, R.id.tv_attachment, "field 'tvAttachment'", WorkDetailAttachTextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.btnReply = Utils.findRequiredViewAsType(source, R.id.btn_reply, "field 'btnReply'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkDetailFragment target = this.target;
    // A second unbind finds the target already null and throws, so each binding object can be
    // cleared just once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment does not keep references to views after its layout is
    // gone.
    target.tvLabel = null;
    target.tvTitle = null;
    target.ivAvatar = null;
    target.tvDesc = null;
    target.tvAttachment = null;
    target.frameLayout = null;
    target.btnReply = null;
  }
}
