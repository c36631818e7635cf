package com.jalrevo.yidongbangong.logic.main.me.set;

import com.peldelor.geetionlib.base.BaseFragmentMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Passes the PhonePresenter provider to the base-fragment injector for a PhoneFragment3.
 */
public final class PhoneFragment3_MembersInjector implements MembersInjector<PhoneFragment3> {
  private final Provider<PhoneVerifyPresenter> provider;

  public PhoneFragment3_MembersInjector(Provider<PhoneVerifyPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<PhoneFragment3> create(Provider<PhoneVerifyPresenter> provider) {
    return new PhoneFragment3_MembersInjector(provider);
  }

  @Override
  public void injectMembers(PhoneFragment3 fragment) {
    // A null fragment throws NullPointerException rather than returning quietly.
    if (fragment != null) {
      BaseFragmentMembersInjector.injectPresenter(fragment, this.provider);
      return;
    }
    throw new NullPointerException("Cannot inject members into a null reference");
  }
}
