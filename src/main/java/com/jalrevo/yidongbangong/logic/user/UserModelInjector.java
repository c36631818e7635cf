/*
 * Factory for UserModel. Each get builds a new UserModel around the BaseService from the provider,
 * then applies the members injector before returning it.
 */
package com.jalrevo.yidongbangong.logic.user;

import com.peldelor.geetionlib.base.service.BaseService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserModelInjector implements Factory<UserModel> {
  /**
   * True when assertions are off for this class. The constructor's null checks throw
   * AssertionError only when assertions are on; otherwise a null argument is stored as is.
   */
  private static final boolean assertionsDisabled;

  static {
    boolean z;
    if (!UserModelInjector.class.desiredAssertionStatus()) {
      z = true;
    } else {
      z = false;
    }
    assertionsDisabled = z;
  }

  private final MembersInjector<UserModel> membersInjector;

  private final Provider<BaseService> provider;

  public UserModelInjector(MembersInjector<UserModel> membersInjector,
      Provider<BaseService> provider) {
    if (!assertionsDisabled && membersInjector == null) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjector;
    if (!assertionsDisabled && provider == null) {
      throw new AssertionError();
    }
    this.provider = provider;
  }

  @Override
  public UserModel get() {
    return createInstance();
  }

  /**
   * Static shortcut that does the same as the constructor.
   */
  public static Factory<UserModel> create(MembersInjector<UserModel> membersInjector,
      Provider<BaseService> provider) {
    return new UserModelInjector(membersInjector, provider);
  }

  public UserModel createInstance() {
    return MembersInjectors.injectMembers(
        membersInjector, new UserModel(provider.get()));
  }
}
