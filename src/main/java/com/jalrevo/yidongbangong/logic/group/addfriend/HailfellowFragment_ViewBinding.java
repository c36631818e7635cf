/*
 * ButterKnife binding for HailfellowFragment: the constructor finds the RecyclerView in the given
 * root view and stores it in the fragment, and unbind clears it again.
 */
package com.jalrevo.yidongbangong.logic.group.addfriend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.yidongbangong.R;

public class HailfellowFragment_ViewBinding implements Unbinder {
  private HailfellowFragment target;

  @UiThread
  public HailfellowFragment_ViewBinding(HailfellowFragment target, View source) {
    this.target = target;

    // Throws if source has no view with this id or the view has another type, so the layout must
    // contain a RecyclerView under this id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HailfellowFragment target = this.target;
    // A second unbind fails here because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
