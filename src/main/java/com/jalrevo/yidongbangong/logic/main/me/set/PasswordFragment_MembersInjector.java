/*
 * Injects a presenter into a PasswordFragment after the fragment exists, handing the fragment and
 * the ChangePasswordPresenter provider to BaseFragmentMembersInjector.injectPresenter. This
 * injector keeps no other state, so one instance can serve many fragments.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import com.peldelor.geetionlib.base.BaseFragmentMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PasswordFragment_MembersInjector implements MembersInjector<PasswordFragment> {
  private final Provider<ChangePasswordPresenter> presenterProvider;

  public PasswordFragment_MembersInjector(Provider<ChangePasswordPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PasswordFragment> create(Provider<ChangePasswordPresenter> presenterProvider) {
    return new PasswordFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PasswordFragment fragment) {
    if (fragment != null) {
      BaseFragmentMembersInjector.injectPresenter(fragment, this.presenterProvider);
      return;
    }
    // Reached only for a null fragment, because the non-null branch returns; null is rejected
    // rather than ignored.
    throw new NullPointerException("Cannot inject members into a null reference");
  }
}
