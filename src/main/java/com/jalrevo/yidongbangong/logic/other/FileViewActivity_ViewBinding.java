/*
 * Binds FileViewActivity's three view fields to the views with matching ids under a root view, and
 * clears them again on unbind.
 */
package com.jalrevo.yidongbangong.logic.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.yidongbangong.R;

public class FileViewActivity_ViewBinding implements Unbinder {
  private FileViewActivity target;

  @UiThread
  public FileViewActivity_ViewBinding(FileViewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.btnOpen = Utils.findRequiredViewAsType(source, R.id.btnOpen, "field 'btnOpen'", Button.class);
    target.btnDownload = Utils.findRequiredViewAsType(source, R.id.btnDownload, "field 'btnDownload'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileViewActivity target = this.target;
    // unbind works only once: target is nulled first, so a second call throws instead of touching
    // the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.btnOpen = null;
    target.btnDownload = null;
  }
}
