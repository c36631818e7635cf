/*
 * A single-method contract through which a component receives an EnterpriseFragment instance for
 * injection.
 */
package com.jalrevo.yidongbangong.injection;

import com.jalrevo.yidongbangong.logic.group.enterprise.EnterpriseFragment;

public interface EnterpriseFragmentInjector {
    void inject(EnterpriseFragment instance);
}
