/*
 * Dagger factory for PrivacyRepositoryImpl. Each get() builds a new instance from the BaseService
 * provider and then runs the members injector over it.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import com.peldelor.geetionlib.base.service.BaseService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PrivacyRepositoryImpl_Factory implements Factory<PrivacyRepositoryImpl> {
  private final MembersInjector<PrivacyRepositoryImpl> membersInjector;

  private final Provider<BaseService> contextProvider;

  public PrivacyRepositoryImpl_Factory(
      MembersInjector<PrivacyRepositoryImpl> membersInjector, Provider<BaseService> contextProvider) {
    // The asserts check only when assertions are enabled. Otherwise a null surfaces in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PrivacyRepositoryImpl get() {
    // injectMembers returns the same instance it was given, after injection.
    return MembersInjectors.injectMembers(
        membersInjector, new PrivacyRepositoryImpl(contextProvider.get()));
  }

  /**
   * Static factory. It gives the same result as the constructor.
   */
  public static Factory<PrivacyRepositoryImpl> create(
      MembersInjector<PrivacyRepositoryImpl> membersInjector, Provider<BaseService> contextProvider) {
    return new PrivacyRepositoryImpl_Factory(membersInjector, contextProvider);
  }
}
