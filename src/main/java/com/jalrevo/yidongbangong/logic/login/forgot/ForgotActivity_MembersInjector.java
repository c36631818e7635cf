/*
 * Dagger members injector that gives ForgotActivity its LoginPresenter. create wraps a provider.
 * injectMembers rejects a null activity with a NullPointerException, then hands the activity and
 * the provider to BaseFragmentMembersInjector.injectPresenter.
 */
package com.jalrevo.yidongbangong.logic.login.forgot;

import com.peldelor.geetionlib.base.BaseFragmentMembersInjector;
import com.jalrevo.yidongbangong.logic.login.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotActivity_MembersInjector implements MembersInjector<ForgotActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  public ForgotActivity_MembersInjector(Provider<LoginPresenter> presenterProvider) {
    // The assert runs only when JVM assertions are enabled; otherwise the null check is skipped.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgotActivity> create(Provider<LoginPresenter> presenterProvider) {
    return new ForgotActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ForgotActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
