/*
 * A single-method contract through which a component receives a VerificationFragment instance for
 * injection.
 */
package com.jalrevo.yidongbangong.injection;

import com.jalrevo.yidongbangong.logic.user.verification.VerificationFragment;

public interface VerificationFragmentInjector {
    void inject(VerificationFragment instance);
}
