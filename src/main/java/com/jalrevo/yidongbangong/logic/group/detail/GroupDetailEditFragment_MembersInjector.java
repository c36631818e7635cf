/*
 * Dagger members injector for GroupDetailEditFragment. It keeps a provider of
 * GroupDetailPresenter, and on injectMembers it hands the fragment and that provider to
 * BaseFragmentMembersInjector.injectPresenter.
 */
package com.jalrevo.yidongbangong.logic.group.detail;

import com.peldelor.geetionlib.base.BaseFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupDetailEditFragment_MembersInjector implements MembersInjector<GroupDetailEditFragment> {
  private final Provider<GroupDetailPresenter> presenterProvider;

  public GroupDetailEditFragment_MembersInjector(Provider<GroupDetailPresenter> presenterProvider) {
    // The assert is checked only when JVM assertions are enabled; otherwise a null provider is
    // stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GroupDetailEditFragment> create(Provider<GroupDetailPresenter> presenterProvider) {
    return new GroupDetailEditFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GroupDetailEditFragment instance) {
    // A null fragment is rejected before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }

}
