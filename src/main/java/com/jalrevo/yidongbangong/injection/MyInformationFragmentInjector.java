/*
 * A single-method contract through which a component receives a MyInformationFragment instance for
 * injection.
 */
package com.jalrevo.yidongbangong.injection;

import com.jalrevo.yidongbangong.logic.main.me.information.MyInformationFragment;

public interface MyInformationFragmentInjector {
    void inject(MyInformationFragment instance);
}
