/*
 * Factory for AddFriendPresenter. Each get builds a new presenter from three providers, passed in
 * the constructor's order of model, view and request view, then applies the members injector. The
 * constructor and create take the members injector first and then the providers in that same
 * order.
 */
package com.jalrevo.yidongbangong.logic.user.addfriend;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.jalrevo.yidongbangong.logic.user.UserApi;
import com.jalrevo.yidongbangong.logic.user.UserView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddFriendPresenterInjector implements Factory<AddFriendPresenter> {
  /**
   * True when assertions are off for this class. Each null check in the constructor throws
   * AssertionError only when assertions are on.
   */
  private static final boolean assertionsDisabled;

  static {
    boolean z;
    if (!AddFriendPresenterInjector.class.desiredAssertionStatus()) {
      z = true;
    } else {
      z = false;
    }
    assertionsDisabled = z;
  }

  private final MembersInjector<AddFriendPresenter> membersInjector;

  private final Provider<RequestView> httpProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<UserView> userViewProvider;

  public AddFriendPresenterInjector(
      MembersInjector<AddFriendPresenter> membersInjector,
      Provider<UserApi> userApiProvider,
      Provider<UserView> userViewProvider,
      Provider<RequestView> httpProvider) {
    if (!assertionsDisabled && membersInjector == null) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjector;
    if (!assertionsDisabled && userApiProvider == null) {
      throw new AssertionError();
    }
    this.userApiProvider = userApiProvider;
    if (!assertionsDisabled && userViewProvider == null) {
      throw new AssertionError();
    }
    this.userViewProvider = userViewProvider;
    if (!assertionsDisabled && httpProvider == null) {
      throw new AssertionError();
    }
    this.httpProvider = httpProvider;
  }

  @Override
  public AddFriendPresenter get() {
    return createInstance();
  }

  public static Factory<AddFriendPresenter> create(
      MembersInjector<AddFriendPresenter> membersInjector,
      Provider<UserApi> userApiProvider,
      Provider<UserView> userViewProvider,
      Provider<RequestView> httpProvider) {
    return new AddFriendPresenterInjector(
        membersInjector, userApiProvider, userViewProvider, httpProvider);
  }

  /**
   * Each provider is asked once per presenter, so whether model, view and request view are shared
   * depends on the providers.
   */
  public AddFriendPresenter createInstance() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new AddFriendPresenter(userApiProvider.get(), userViewProvider.get(), httpProvider.get()));
  }
}
