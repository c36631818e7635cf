/*
 * Dagger factory for WorkApiImpl. Each get takes a BaseService from the provider, builds a new
 * WorkApiImpl on it and passes it through members injection, so no instance is shared between
 * calls.
 */
package com.jalrevo.yidongbangong.logic.work;

import com.peldelor.geetionlib.base.service.BaseService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a WorkApiImpl on the current BaseService on every get, then runs members injection on it.
 */
public final class WorkApiFactory implements Factory<WorkApiImpl> {
  private final MembersInjector<WorkApiImpl> membersInjector;
  private final Provider<BaseService> serviceProvider;

  public WorkApiFactory(MembersInjector<WorkApiImpl> membersInjector, Provider<BaseService> serviceProvider) {
    this.membersInjector = membersInjector;
    this.serviceProvider = serviceProvider;
  }

  public static Factory<WorkApiImpl> create(MembersInjector<WorkApiImpl> membersInjector, Provider<BaseService> serviceProvider) {
    return new WorkApiFactory(membersInjector, serviceProvider);
  }

  @Override
  public WorkApiImpl get() {
    // injectMembers runs field injection on the new object and returns that same object.
    return MembersInjectors.injectMembers(membersInjector, new WorkApiImpl(serviceProvider.get()));
  }
}
