/*
 * A single-method contract through which a component receives a PasswordFragment instance for
 * injection.
 */
package com.jalrevo.yidongbangong.injection;

import com.jalrevo.yidongbangong.logic.main.me.set.PasswordFragment;

public interface PasswordFragmentInjector {
  void inject(PasswordFragment instance);
}
