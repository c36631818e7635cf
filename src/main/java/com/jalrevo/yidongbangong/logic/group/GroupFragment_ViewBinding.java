/*
 * Binding for GroupFragment. The constructor looks up the required RecyclerView and IndexBar in
 * the source view and stores them in the fragment's fields. unbind clears both fields and drops
 * the target.
 */
package com.jalrevo.yidongbangong.logic.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.weight.IndexBar.widget.IndexBar;

public class GroupFragment_ViewBinding implements Unbinder {
  private GroupFragment target;

  @UiThread
  public GroupFragment_ViewBinding(GroupFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'mIndexBar'", IndexBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupFragment target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the views keeps the fragment from holding the destroyed view hierarchy.
    target.recyclerView = null;
    target.mIndexBar = null;
  }
}
