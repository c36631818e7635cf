/*
 * A single-method contract through which a component receives an EnterpriseMemberFragment instance
 * for injection.
 */
package com.jalrevo.yidongbangong.injection;

import com.jalrevo.yidongbangong.logic.group.enterprisemember.EnterpriseMemberFragment;

public interface EnterpriseMemberFragmentInjector {
    void inject(EnterpriseMemberFragment instance);
}
