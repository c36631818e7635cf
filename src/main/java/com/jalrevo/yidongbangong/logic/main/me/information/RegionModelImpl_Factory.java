/*
 * Lets Dagger build RegionModelImpl on demand from a BaseService provider, checking its two
 * dependencies for null only when assertions are enabled.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import com.peldelor.geetionlib.base.service.BaseService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory that returns a new RegionModelImpl per get(), built from the current
 * BaseService and then member-injected.
 */
public final class RegionModelImpl_Factory implements Factory<RegionModelImpl> {
  /**
   * Computed once as the negation of desiredAssertionStatus; when true, the constructor's null
   * checks are skipped and null dependencies are stored as they are.
   */
  private static final boolean assertionsOff;

  static {
    boolean z;
    if (!RegionModelImpl_Factory.class.desiredAssertionStatus()) {
      z = true;
    } else {
      z = false;
    }
    assertionsOff = z;
  }

  private final MembersInjector<RegionModelImpl> membersInjector;
  private final Provider<BaseService> serviceProvider;

  public RegionModelImpl_Factory(MembersInjector<RegionModelImpl> membersInjector,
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

  public static Factory<RegionModelImpl> create(
      MembersInjector<RegionModelImpl> membersInjector,
      Provider<BaseService> serviceProvider) {
    return new RegionModelImpl_Factory(membersInjector, serviceProvider);
  }

  @Override
  public RegionModelImpl get() {
    // serviceProvider.get() runs on each call, so every model gets whatever BaseService the
    // provider returns at that moment; MembersInjectors.injectMembers then applies the injector
    // and returns that same model.
    return MembersInjectors.injectMembers(
        membersInjector, new RegionModelImpl(serviceProvider.get()));
  }
}
