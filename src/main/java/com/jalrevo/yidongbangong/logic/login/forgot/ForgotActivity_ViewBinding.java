/*
 * Butter Knife binding that fills ForgotActivity's seven @BindView fields from a root view and
 * clears them again on unbind. The constructor looks up each id with Utils.findRequiredViewAsType,
 * which fails if a view is missing or has the wrong type. unbind may succeed only once, because a
 * second call finds target already null and throws.
 */
package com.jalrevo.yidongbangong.logic.login.forgot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.yidongbangong.R;

public class ForgotActivity_ViewBinding implements Unbinder {
  private ForgotActivity target;

  @UiThread
  public ForgotActivity_ViewBinding(ForgotActivity target, View source) {
    this.target = target;

    // The quoted field description is what Butter Knife puts into the exception message when this
    // lookup fails.
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.linearLayout3 = Utils.findRequiredViewAsType(source, R.id.linearLayout3, "field 'linearLayout3'", LinearLayout.class);
    target.linearLayout4 = Utils.findRequiredViewAsType(source, R.id.linearLayout4, "field 'linearLayout4'", LinearLayout.class);
    target.llComplete = Utils.findRequiredViewAsType(source, R.id.llComplete, "field 'llComplete'", LinearLayout.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tvNext, "field 'tvNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null, so any view code that runs after unbind
    // will throw a NullPointerException.
    target.linearLayout1 = null;
    target.linearLayout2 = null;
    target.linearLayout3 = null;
    target.linearLayout4 = null;
    target.llComplete = null;
    target.pbLoading = null;
    target.tvNext = null;
  }
}
