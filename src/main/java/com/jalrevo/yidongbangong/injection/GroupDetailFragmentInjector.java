/*
 * A single-method contract through which a component receives a GroupDetailFragment instance for
 * injection.
 */
package com.jalrevo.yidongbangong.injection;

import com.jalrevo.yidongbangong.logic.group.detail.GroupDetailFragment;

public interface GroupDetailFragmentInjector {
    void inject(GroupDetailFragment instance);
}
