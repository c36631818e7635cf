/*
 * Butter Knife binding for GroupDetailMemberFragment. The constructor finds the recycler_view view
 * in the source and assigns it to the fragment's field, and unbind clears that field.
 */
package com.jalrevo.yidongbangong.logic.group.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.yidongbangong.R;

public class GroupDetailMemberFragment_ViewBinding implements Unbinder {
  private GroupDetailMemberFragment target;

  @UiThread
  public GroupDetailMemberFragment_ViewBinding(GroupDetailMemberFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the source or the view found is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupDetailMemberFragment target = this.target;
    // A second unbind fails here, because the first call set the target reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
