/*
 * Binds the fragment's recyclerView field to the view with id recyclerview inside the given source
 * view, and clears it again on unbind.
 */
package com.jalrevo.yidongbangong.logic.group.enterprisemember;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.yidongbangong.R;

public class EnterpriseMemberFragment_ViewBinding implements Unbinder {
  private EnterpriseMemberFragment target;

  @UiThread
  public EnterpriseMemberFragment_ViewBinding(EnterpriseMemberFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or that view is not a RecyclerView, so the layout must contain
    // one.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseMemberFragment target = this.target;
    // A second unbind throws, since target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
