/*
 * A single-method contract through which a component receives a HailfellowFragment instance for
 * injection.
 */
package com.jalrevo.yidongbangong.injection;

import com.jalrevo.yidongbangong.logic.group.addfriend.HailfellowFragment;

public interface HailfellowFragmentInjector {
    void inject(HailfellowFragment instance);
}
