/*
 * A single-method contract through which a component receives a GroupDetailMemberFragment instance
 * for injection.
 */
package com.jalrevo.yidongbangong.injection;

import com.jalrevo.yidongbangong.logic.group.detail.GroupDetailMemberFragment;

public interface GroupDetailMemberFragmentInjector {
    void inject(GroupDetailMemberFragment instance);
}
