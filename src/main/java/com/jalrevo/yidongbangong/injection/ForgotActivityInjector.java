/*
 * A single-method contract through which a component receives a ForgotActivity instance for
 * injection.
 */
package com.jalrevo.yidongbangong.injection;

import com.jalrevo.yidongbangong.logic.login.forgot.ForgotActivity;

public interface ForgotActivityInjector {
    void inject(ForgotActivity instance);
}
