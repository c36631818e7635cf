/*
 * Binds the region picker's title, back icon and list to the fragment's fields by id, failing if
 * any is absent or of another type; unbind clears them and throws if called a second time.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.yidongbangong.R;

public class RegionFragment_ViewBinding implements Unbinder {
  private RegionFragment target;

  @UiThread
  public RegionFragment_ViewBinding(RegionFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.rv_region = Utils.findRequiredViewAsType(source, R.id.rv_region, "field 'rv_region'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegionFragment target = this.target;
    // target is nulled first, so only the first unbind clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ivLeft = null;
    target.rv_region = null;
  }
}
