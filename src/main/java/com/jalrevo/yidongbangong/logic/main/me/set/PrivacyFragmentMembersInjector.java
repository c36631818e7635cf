/*
 * Dagger members injector for PrivacyFragment. It keeps a PrivacyPresenter provider, and for each
 * fragment passed in it hands that fragment and the provider to
 * BaseFragmentMembersInjector.injectPresenter.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import com.peldelor.geetionlib.base.BaseFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyFragmentMembersInjector implements MembersInjector<PrivacyFragment> {
  private final Provider<PrivacyPresenter> presenterProvider;

  public PrivacyFragmentMembersInjector(Provider<PrivacyPresenter> presenterProvider) {
    // The assert runs only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PrivacyFragment> create(Provider<PrivacyPresenter> presenterProvider) {
    return new PrivacyFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PrivacyFragment instance) {
    // A null fragment is rejected with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the presenter is injected; the provider is handed over to BaseFragmentMembersInjector.
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
