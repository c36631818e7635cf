/*
 * Dagger factory that builds a new PhoneVerifyPresenter on every get(). It reads the model, view
 * and RequestView from their providers in constructor order, constructs the presenter, then runs
 * the members injector over it. The providers are stored once and are only read when get() is
 * called.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import com.peldelor.geetionlib.vender.request.RequestView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PhoneVerifyPresenterFactory implements Factory<PhoneVerifyPresenter> {
  private final MembersInjector<PhoneVerifyPresenter> membersInjector;

  private final Provider<SetRemoteApi> phoneVerifyRepositoryProvider;

  private final Provider<SetView> phoneVerifyViewProvider;

  private final Provider<RequestView> contextProvider;

  public PhoneVerifyPresenterFactory(
      MembersInjector<PhoneVerifyPresenter> membersInjector,
      Provider<SetRemoteApi> phoneVerifyRepositoryProvider,
      Provider<SetView> phoneVerifyViewProvider,
      Provider<RequestView> contextProvider) {
    // These null checks are Java asserts, so they run only when assertions are enabled. Without
    // them, a null provider surfaces later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert phoneVerifyRepositoryProvider != null;
    this.phoneVerifyRepositoryProvider = phoneVerifyRepositoryProvider;
    assert phoneVerifyViewProvider != null;
    this.phoneVerifyViewProvider = phoneVerifyViewProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneVerifyPresenter get() {
    // injectMembers applies the injector to the new instance and returns that same instance.
    return MembersInjectors.injectMembers(
        membersInjector,
        new PhoneVerifyPresenter(
            phoneVerifyRepositoryProvider.get(),
            phoneVerifyViewProvider.get(),
            contextProvider.get()));
  }

  /**
   * Static factory. It gives the same result as the public constructor.
   */
  public static Factory<PhoneVerifyPresenter> create(
      MembersInjector<PhoneVerifyPresenter> membersInjector,
      Provider<SetRemoteApi> phoneVerifyRepositoryProvider,
      Provider<SetView> phoneVerifyViewProvider,
      Provider<RequestView> contextProvider) {
    return new PhoneVerifyPresenterFactory(
        membersInjector,
        phoneVerifyRepositoryProvider,
        phoneVerifyViewProvider,
        contextProvider);
  }
}
