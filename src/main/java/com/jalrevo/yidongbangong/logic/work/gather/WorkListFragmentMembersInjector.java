/*
 * Dagger members injector for WorkListFragment; it injects the presenter through
 * BaseFragmentMembersInjector.injectPresenter using the provider it is given.
 */
package com.jalrevo.yidongbangong.logic.work.gather;

import com.peldelor.geetionlib.base.BaseFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkListFragmentMembersInjector implements MembersInjector<WorkListFragment> {
  private final Provider<WorkListPresenter> presenterProvider;

  public WorkListFragmentMembersInjector(Provider<WorkListPresenter> presenterProvider) {
    // This assert is checked only when JVM assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WorkListFragment> create(
      Provider<WorkListPresenter> presenterProvider) {
    return new WorkListFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WorkListFragment instance) {
    // A null fragment is rejected with NullPointerException before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }


}
