/*
 * Implemented by WorkListComponentImpl, which passes the given WorkListFragment to its members
 * injector.
 */
package com.jalrevo.yidongbangong.injection;

import com.jalrevo.yidongbangong.logic.work.gather.WorkListFragment;

public interface WorkListFragmentInjector {

    void inject(WorkListFragment item);

}
