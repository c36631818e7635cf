/*
 * Implemented by WorkPublishComponentImpl, which hands the given WorkPublishFragment to its
 * members injector.
 */
package com.jalrevo.yidongbangong.injection;

import com.jalrevo.yidongbangong.logic.work.publish.WorkPublishFragment;

public interface WorkPublishFragmentInjector {
    void inject(WorkPublishFragment instance);
}
