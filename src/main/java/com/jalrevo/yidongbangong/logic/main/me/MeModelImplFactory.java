/*
 * Builds MeModelImpl instances on demand: get takes a BaseService from the provider, constructs
 * the model, and runs the members injector on it before returning it.
 */
package com.jalrevo.yidongbangong.logic.main.me;

import com.peldelor.geetionlib.base.service.BaseService;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class MeModelImplFactory implements Factory<MeModelImpl> {
  private final MembersInjector<MeModelImpl> membersInjector;

  private final Provider<BaseService> baseProvider;

  public MeModelImplFactory(MembersInjector<MeModelImpl> membersInjector, Provider<BaseService> baseProvider) {
    // These checks run only when assertions are enabled; otherwise a null is kept until get uses
    // it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert baseProvider != null;
    this.baseProvider = baseProvider;
  }

  public static Factory<MeModelImpl> create(MembersInjector<MeModelImpl> membersInjector, Provider<BaseService> baseProvider) {
    return new MeModelImplFactory(membersInjector, baseProvider);
  }

  @Override
  public MeModelImpl get() {
    // Every call to get creates a new model; nothing is cached here.
    return MembersInjectors.injectMembers(membersInjector, new MeModelImpl(baseProvider.get()));
  }
}
