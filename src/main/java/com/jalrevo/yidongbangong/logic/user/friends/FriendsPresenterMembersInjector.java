/*
 * A Dagger-style factory that builds a FriendsPresenter from three providers, then runs member
 * injection on it. Each get() creates a new presenter and pulls a fresh value from every provider;
 * nothing is cached between calls.
 */
package com.jalrevo.yidongbangong.logic.user.friends;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.jalrevo.yidongbangong.logic.user.UserApi;
import com.jalrevo.yidongbangong.logic.user.UserView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FriendsPresenterMembersInjector
    implements Factory<FriendsPresenter> {

  private final MembersInjector<FriendsPresenter> membersInjector;

  private final Provider<UserApi> userModelProvider;

  private final Provider<UserView> userViewProvider;

  private final Provider<RequestView> utilProvider;

  public FriendsPresenterMembersInjector(MembersInjector<FriendsPresenter> membersInjector,
      Provider<UserApi> userModelProvider, Provider<UserView> userViewProvider, Provider<RequestView> utilProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null argument fails
    // later, when newInstance uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userModelProvider != null;
    this.userModelProvider = userModelProvider;
    assert userViewProvider != null;
    this.userViewProvider = userViewProvider;
    assert utilProvider != null;
    this.utilProvider = utilProvider;
  }

  public static Factory<FriendsPresenter> create(
      MembersInjector<FriendsPresenter> membersInjector,
      Provider<UserApi> userModelProvider,
      Provider<UserView> userViewProvider, Provider<RequestView> utilProvider) {
    return new FriendsPresenterMembersInjector(
        membersInjector, userModelProvider, userViewProvider, utilProvider);
  }

  /**
   * The constructor receives model, view and RequestView first; injectMembers then fills any
   * injected fields and returns the same instance.
   */
  public FriendsPresenter newInstance() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new FriendsPresenter(userModelProvider.get(),userViewProvider.get(), utilProvider.get()));
  }

  @Override
  public FriendsPresenter get() {
    return newInstance();
  }
}
