/*
 * Lets Dagger fill in an existing HailfellowFragment rather than construct one; create is a static
 * shortcut for the constructor.
 */
package com.jalrevo.yidongbangong.logic.group.addfriend;

import com.peldelor.geetionlib.base.BaseFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter into the fragment through BaseFragmentMembersInjector, using the supplied
 * provider.
 */
public final class HailfellowFragment_MembersInjector implements MembersInjector<HailfellowFragment> {
  private final Provider<HailfellowPresenter> presenterProvider;

  public HailfellowFragment_MembersInjector(Provider<HailfellowPresenter> presenterProvider) {
    // This check runs only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HailfellowFragment> create(Provider<HailfellowPresenter> presenterProvider) {
    return new HailfellowFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HailfellowFragment instance) {
    // A null fragment fails fast with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
