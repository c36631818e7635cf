package com.jalrevo.yidongbangong.logic.work;

import com.peldelor.geetionlib.base.service.BaseService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a WorkApi2 on the current BaseService on every get, then runs members injection on it.
 */
public final class WorkApiFactory implements Factory<WorkApi2> {
  private final MembersInjector<WorkApi2> membersInjector;
  private final Provider<BaseService> serviceProvider;

  public WorkApiFactory(MembersInjector<WorkApi2> membersInjector, Provider<BaseService> serviceProvider) {
    this.membersInjector = membersInjector;
    this.serviceProvider = serviceProvider;
  }

  public static Factory<WorkApi2> create(MembersInjector<WorkApi2> membersInjector, Provider<BaseService> serviceProvider) {
    return new WorkApiFactory(membersInjector, serviceProvider);
  }

  @Override
  public WorkApi2 get() {
    return MembersInjectors.injectMembers(membersInjector, new WorkApi2(serviceProvider.get()));
  }
}
