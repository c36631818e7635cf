/*
 * Injects the presenter into a MeFragment by passing the fragment and the provider given at
 * construction to BaseFragmentMembersInjector.injectPresenter.
 */
package com.jalrevo.yidongbangong.logic.main.me;

import com.peldelor.geetionlib.base.BaseFragmentMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MeFragmentMembersInjector implements MembersInjector<MeFragment> {
  private final Provider<MePresenter> presenterProvider;

  public MeFragmentMembersInjector(Provider<MePresenter> presenterProvider) {
    // Takes effect only when Java assertions are enabled; otherwise a null provider is stored as
    // is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MeFragment> create(Provider<MePresenter> presenterProvider) {
    return new MeFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MeFragment instance) {
    // A null fragment fails at once with NullPointerException, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
