/*
 * Binds MainActivity's five annotated view fields to views found in the given root, and clears
 * them again on unbind. It is the binding class that ButterKnife looks up by name for
 * MainActivity.
 */
package com.jalrevo.yidongbangong.logic.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldelor.geetionlib.vender.autolayout.AutoToolbar;
import com.jalrevo.yidongbangong.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the layout lacks the id or the view
    // has a different type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tabhost = Utils.findRequiredViewAsType(source, android.R.id.tabhost, "field 'tabhost'", FragmentTabHost.class);
  }

  /**
   * Single use: the target is nulled first, so a second call throws IllegalStateException instead
   * of clearing again.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind; using them afterwards
    // gives a NullPointerException.
    target.toolbar = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.ivAdd = null;
    target.tabhost = null;
  }
}
