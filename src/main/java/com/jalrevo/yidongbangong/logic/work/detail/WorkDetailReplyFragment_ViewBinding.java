/*
 * Looks up the reply fragment's two text views and its XRecyclerView in the source view and stores
 * them in the fragment's fields, and unbind clears those fields again. Each binding object serves
 * one bind followed by one unbind.
 */
package com.jalrevo.yidongbangong.logic.work.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldelor.uikit.xrecycler.XRecyclerView;
import com.jalrevo.yidongbangong.R;

public class WorkDetailReplyFragment_ViewBinding implements Unbinder {
  private WorkDetailReplyFragment target;

  @UiThread
  public WorkDetailReplyFragment_ViewBinding(WorkDetailReplyFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the id is missing or holds another
    // view type.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkDetailReplyFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvRight = null;
    target.recyclerView = null;
  }
}
