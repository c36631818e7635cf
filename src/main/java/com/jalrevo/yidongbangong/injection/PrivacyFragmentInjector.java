/*
 * A single-method contract through which a component receives a PrivacyFragment instance for
 * injection.
 */
package com.jalrevo.yidongbangong.injection;

import com.jalrevo.yidongbangong.logic.main.me.set.PrivacyFragment;

public interface PrivacyFragmentInjector {
  void inject(PrivacyFragment instance);
}
