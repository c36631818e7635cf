/*
 * A single-method contract through which a component receives a LoginActivity instance for
 * injection.
 */
package com.jalrevo.yidongbangong.injection;

import com.jalrevo.yidongbangong.logic.login.LoginActivity;

public interface LoginActivityInjector {
    void inject(LoginActivity instance);
}
