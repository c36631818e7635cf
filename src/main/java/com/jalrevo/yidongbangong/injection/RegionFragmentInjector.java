/*
 * A single-method contract through which a component receives a RegionFragment instance for
 * injection.
 */
package com.jalrevo.yidongbangong.injection;

import com.jalrevo.yidongbangong.logic.main.me.information.RegionFragment;

public interface RegionFragmentInjector {
    void inject(RegionFragment instance);
}
