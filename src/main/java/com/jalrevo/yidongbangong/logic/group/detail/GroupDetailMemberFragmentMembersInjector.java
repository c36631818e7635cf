/*
 * Injects a GroupDetailPresenter into a GroupDetailMemberFragment by delegating to
 * BaseFragmentMembersInjector.injectPresenter with the held provider. A null fragment throws
 * NullPointerException before any injection happens. The constructor's null assert runs only when
 * assertions are enabled. The static create method is shorthand for the constructor, so both build
 * the same injector.
 */
package com.jalrevo.yidongbangong.logic.group.detail;

import com.peldelor.geetionlib.base.BaseFragmentMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GroupDetailMemberFragmentMembersInjector
    implements MembersInjector<GroupDetailMemberFragment> {
  private final Provider<GroupDetailPresenter> presenterProvider;

  public GroupDetailMemberFragmentMembersInjector(
      Provider<GroupDetailPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(GroupDetailMemberFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }

  public static MembersInjector<GroupDetailMemberFragment> create(
      Provider<GroupDetailPresenter> presenterProvider) {
    return new GroupDetailMemberFragmentMembersInjector(presenterProvider);
  }
}
