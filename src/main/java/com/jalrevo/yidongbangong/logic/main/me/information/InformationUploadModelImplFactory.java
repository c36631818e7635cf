/*
 * Creates InformationUploadModelImpl instances for Dagger. Each get() takes a BaseService from the
 * provider, passes it to the constructor, then applies the members injector and returns the
 * result.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import com.peldelor.geetionlib.base.service.BaseService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InformationUploadModelImplFactory implements Factory<InformationUploadModelImpl> {
  private static final boolean $assertionsOff;

  private final MembersInjector<InformationUploadModelImpl> membersInjector;

  private final Provider<BaseService> provider;

  static {
    // Computed once; the constructor's null checks run only when assertions are enabled for this
    // class.
    $assertionsOff = !InformationUploadModelImplFactory.class.desiredAssertionStatus();
  }

  public InformationUploadModelImplFactory(
      MembersInjector<InformationUploadModelImpl> membersInjector, Provider<BaseService> provider) {
    // Without assertions, null arguments are accepted and stored as they are.
    if (!$assertionsOff && membersInjector == null) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjector;
    if (!$assertionsOff && provider == null) {
      throw new AssertionError();
    }
    this.provider = provider;
  }

  @Override
  public InformationUploadModelImpl get() {
    // A new model is made on every get() call; nothing is cached.
    return MembersInjectors.injectMembers(membersInjector, new InformationUploadModelImpl(provider.get()));
  }

  public static Factory<InformationUploadModelImpl> create(
      MembersInjector<InformationUploadModelImpl> membersInjector, Provider<BaseService> provider) {
    return new InformationUploadModelImplFactory(membersInjector, provider);
  }
}
