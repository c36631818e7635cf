/*
 * Sets and clears the recyclerView field of a ClusterFragment. The constructor finds the view by
 * id under the given root and throws if it is missing or of another type. unbind nulls the field
 * and the stored target, and a second unbind throws IllegalStateException.
 */
package com.jalrevo.yidongbangong.logic.group.cluster;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.yidongbangong.R;

public class ClusterFragment_ViewBinding implements Unbinder {
  private ClusterFragment target;

  @UiThread
  public ClusterFragment_ViewBinding(ClusterFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClusterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
