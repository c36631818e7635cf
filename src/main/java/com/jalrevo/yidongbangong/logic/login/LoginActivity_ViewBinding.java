/*
 * Binds LoginActivity's view fields by looking up each id in the given root view, and clears them
 * on unbind. The constructor must run before the activity uses any bound field. unbind works once;
 * a second call throws IllegalStateException because target is already null.
 */
package com.jalrevo.yidongbangong.logic.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldelor.uikit.flyco.tablayout.SegmentTabLayout;
import com.jalrevo.yidongbangong.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is null once unbind has run, which marks the bindings as cleared.
   */
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type. The quoted
    // field name goes into that error message.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'cardView'", CardView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tabLayout'", SegmentTabLayout.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.til_username, "field 'username'", TextInputLayout.class);
    target.sms = Utils.findRequiredViewAsType(source, R.id.tv_sms, "field 'sms'", TextView.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.til_password, "field 'password'", TextInputLayout.class);
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.tvForgot = Utils.findRequiredViewAsType(source, R.id.tv_forgot, "field 'tvForgot'", TextView.class);
    // The spacers are bound as plain View, so only the presence of the id is checked.
    target.span0 = Utils.findRequiredView(source, R.id.span0, "field 'span0'");
    target.span1 = Utils.findRequiredView(source, R.id.span1, "field 'span1'");
    target.span2 = Utils.findRequiredView(source, R.id.span2, "field 'span2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind throws instead of running again.
    this.target = null;

    // Nulling every field releases the views even while the activity object is still referenced.
    target.cardView = null;
    target.tabLayout = null;
    target.username = null;
    target.sms = null;
    target.password = null;
    target.llLogin = null;
    target.tvLogin = null;
    target.pbLoading = null;
    target.tvSign = null;
    target.tvForgot = null;
    target.span0 = null;
    target.span1 = null;
    target.span2 = null;
  }
}
