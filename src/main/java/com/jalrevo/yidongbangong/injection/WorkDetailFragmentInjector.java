/*
 * A single-method contract through which a component receives a WorkDetailFragment instance for
 * injection.
 */
package com.jalrevo.yidongbangong.injection;

import com.jalrevo.yidongbangong.logic.work.detail.WorkDetailFragment;

public interface WorkDetailFragmentInjector {
    void inject(WorkDetailFragment instance);
}
