/*
 * A single-method contract through which a component receives a RemarkFragment instance for
 * injection.
 */
package com.jalrevo.yidongbangong.injection;

import com.jalrevo.yidongbangong.logic.user.remark.RemarkFragment;

public interface RemarkFragmentInjector {
    void inject(RemarkFragment instance);
}
