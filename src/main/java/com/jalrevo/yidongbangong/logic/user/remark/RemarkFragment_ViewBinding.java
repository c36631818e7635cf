/*
 * Binds RemarkFragment's view fields from the inflated layout and clears them again on unbind. The
 * constructor looks up each id with findRequiredViewAsType, which throws if the view is missing or
 * of another type, so the layout and the field types must agree. unbind may run only once per
 * binding.
 */
package com.jalrevo.yidongbangong.logic.user.remark;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldelor.uikit.stateview.TLoadingView;
import com.peldelor.uikit.supertext.SuperTextView;
import com.jalrevo.yidongbangong.R;

public class RemarkFragment_ViewBinding implements Unbinder {
  private RemarkFragment target;

  @UiThread
  public RemarkFragment_ViewBinding(RemarkFragment target, View source) {
    this.target = target;

    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.stvShare = Utils.findRequiredViewAsType(source, R.id.stv_share, "field 'stvShare'", SuperTextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", TLoadingView.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemarkFragment target = this.target;
    // A second unbind call fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first marks the binding as cleared before the fields are nulled.
    this.target = null;

    target.llRemark = null;
    target.etRemark = null;
    target.stvShare = null;
    target.tvDelete = null;
    target.pbLoading = null;
    target.llDelete = null;
  }
}
