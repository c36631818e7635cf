/*
 * A single-method contract through which a component receives a RegisterFragment instance for
 * injection.
 */
package com.jalrevo.yidongbangong.injection;

import com.jalrevo.yidongbangong.logic.login.register.RegisterFragment;

public interface RegisterFragmentInjector {
    void inject(RegisterFragment instance);
}
