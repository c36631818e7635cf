/*
 * A single-method contract through which a component receives a PhoneFragment3 instance for
 * injection.
 */
package com.jalrevo.yidongbangong.injection;

import com.jalrevo.yidongbangong.logic.main.me.set.PhoneFragment3;

public interface PhoneFragment3Injector {
  void inject(PhoneFragment3 instance);
}
