/*
 * Dagger members injector for the fragment: it holds a presenter provider and, on each injection,
 * hands the fragment and that provider to BaseFragmentMembersInjector.injectPresenter.
 */
package com.jalrevo.yidongbangong.logic.group.enterprisemember;

import com.peldelor.geetionlib.base.BaseFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterpriseMemberFragment_MembersInjector implements MembersInjector<EnterpriseMemberFragment> {

  private  final Provider<EnterpriseMemberPresenter> presenterProvider;

  public EnterpriseMemberFragment_MembersInjector(
      Provider<EnterpriseMemberPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EnterpriseMemberFragment> create(
      Provider<EnterpriseMemberPresenter> presenterProvider) {
    return new EnterpriseMemberFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EnterpriseMemberFragment instance) {
    // Fails fast on a null target rather than passing it on to the helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }

}
