/*
 * Butter Knife binding for RegisterActivity's toolbar, toolbar title and pager. The constructor
 * fills these three fields from the root view and fails if any of them is missing or has the wrong
 * type. unbind nulls the fields, and a second unbind throws IllegalStateException because the
 * first call already cleared target.
 */
package com.jalrevo.yidongbangong.logic.login.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldelor.geetionlib.vender.autolayout.AutoToolbar;
import com.jalrevo.yidongbangong.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // initView and goToStep use viewPager and toolbarTitle, so neither may run after this point.
    target.toolbar = null;
    target.viewPager = null;
    target.toolbarTitle = null;
  }
}
