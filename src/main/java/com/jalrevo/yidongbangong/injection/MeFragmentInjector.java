/*
 * A single-method contract through which a component receives a MeFragment instance for injection.
 */
package com.jalrevo.yidongbangong.injection;

import com.jalrevo.yidongbangong.logic.main.me.MeFragment;

public interface MeFragmentInjector {
    void inject(MeFragment instance);
}
