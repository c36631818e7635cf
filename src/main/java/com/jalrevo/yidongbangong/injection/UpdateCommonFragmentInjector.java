/*
 * A single-method contract through which a component receives an UpdateCommonFragment instance for
 * injection.
 */
package com.jalrevo.yidongbangong.injection;

import com.jalrevo.yidongbangong.logic.main.me.information.UpdateCommonFragment;

public interface UpdateCommonFragmentInjector {
    void inject(UpdateCommonFragment instance);
}
