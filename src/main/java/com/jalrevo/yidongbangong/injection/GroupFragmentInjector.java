/*
 * A single-method contract through which a component receives a GroupFragment instance for
 * injection.
 */
package com.jalrevo.yidongbangong.injection;

import com.jalrevo.yidongbangong.logic.group.GroupFragment;

public interface GroupFragmentInjector {
    void inject(GroupFragment instance);
}
