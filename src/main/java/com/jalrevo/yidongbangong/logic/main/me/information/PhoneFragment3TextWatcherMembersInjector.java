package com.jalrevo.yidongbangong.logic.main.me.information;

import com.peldelor.geetionlib.base.service.BaseService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory that returns a new PhoneFragment3TextWatcher per get(), built from the current
 * BaseService and then member-injected.
 */
public final class PhoneFragment3TextWatcherMembersInjector implements Factory<PhoneFragment3TextWatcher> {
  private static final boolean assertionsOff;

  static {
    boolean z;
    // When assertions are disabled, assertionsOff is true and the constructor's null checks are
    // skipped.
    if (!PhoneFragment3TextWatcherMembersInjector.class.desiredAssertionStatus()) {
      z = true;
    } else {
      z = false;
    }
    assertionsOff = z;
  }

  private final MembersInjector<PhoneFragment3TextWatcher> membersInjector;
  private final Provider<BaseService> serviceProvider;

  public PhoneFragment3TextWatcherMembersInjector(MembersInjector<PhoneFragment3TextWatcher> membersInjector,
      Provider<BaseService> serviceProvider) {
    if (!assertionsOff && membersInjector == null) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjector;
    if (!assertionsOff && serviceProvider == null) {
      throw new AssertionError();
    }
    this.serviceProvider = serviceProvider;
  }

  public static Factory<PhoneFragment3TextWatcher> create(
      MembersInjector<PhoneFragment3TextWatcher> membersInjector,
      Provider<BaseService> serviceProvider) {
    return new PhoneFragment3TextWatcherMembersInjector(membersInjector, serviceProvider);
  }

  @Override
  public PhoneFragment3TextWatcher get() {
    // serviceProvider is consulted on every get(), so which service instance a model receives
    // depends on that provider's scoping.
    return MembersInjectors.injectMembers(
        membersInjector, new PhoneFragment3TextWatcher(serviceProvider.get()));
  }
}
