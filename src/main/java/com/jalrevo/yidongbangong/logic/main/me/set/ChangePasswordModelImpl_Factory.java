/*
 * Builds ChangePasswordModelImpl instances for Dagger. Each get() call creates a new model from
 * the BaseService that the provider supplies, then hands that model to the members injector before
 * returning it.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import com.peldelor.geetionlib.base.service.BaseService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangePasswordModelImpl_Factory
    implements Factory<ChangePasswordModelImpl> {
  private final MembersInjector<ChangePasswordModelImpl> membersInjector;

  private final Provider<BaseService> providerProvider;

  public ChangePasswordModelImpl_Factory(
      MembersInjector<ChangePasswordModelImpl> membersInjector, Provider<BaseService> provider) {
    // These asserts are checked only when Java assertions are enabled; otherwise a null argument
    // is stored without any check.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.providerProvider = provider;
  }

  @Override
  public ChangePasswordModelImpl get() {
    // The provider is asked for a BaseService on every call, so whether two models share one
    // service depends on that provider's scope.
    return MembersInjectors.injectMembers(
        membersInjector, new ChangePasswordModelImpl(providerProvider.get()));
  }

  public static Factory<ChangePasswordModelImpl> create(
      MembersInjector<ChangePasswordModelImpl> membersInjector, Provider<BaseService> provider) {
    return new ChangePasswordModelImpl_Factory(membersInjector, provider);
  }
}
