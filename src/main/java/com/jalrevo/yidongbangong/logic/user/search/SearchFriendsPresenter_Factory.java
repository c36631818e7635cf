/*
 * Builds search presenters for injection. It keeps providers for the user API, the user view and
 * the request view. get asks each provider for a value, constructs a new presenter from them and
 * runs the members injector on it before returning it.
 */
package com.jalrevo.yidongbangong.logic.user.search;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.jalrevo.yidongbangong.logic.user.UserApi;
import com.jalrevo.yidongbangong.logic.user.UserView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchFriendsPresenter_Factory implements Factory<SearchFriendsPresenter> {
  private final MembersInjector<SearchFriendsPresenter> membersInjector;

  private final Provider<UserApi> userModelProvider;

  private final Provider<UserView> userViewProvider;

  private final Provider<RequestView> requestViewProvider;

  public SearchFriendsPresenter_Factory(
      MembersInjector<SearchFriendsPresenter> membersInjector,
      Provider<UserApi> userModelProvider,
      Provider<UserView> userViewProvider,
      Provider<RequestView> requestViewProvider) {
    // These checks run only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userModelProvider != null;
    this.userModelProvider = userModelProvider;
    assert userViewProvider != null;
    this.userViewProvider = userViewProvider;
    assert requestViewProvider != null;
    this.requestViewProvider = requestViewProvider;
  }

  @Override
  public SearchFriendsPresenter get() {
    // Each call yields a new presenter and asks the providers again, in the order API, view,
    // request view.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SearchFriendsPresenter(
            userModelProvider.get(), userViewProvider.get(), requestViewProvider.get()));
  }

  /**
   * Static entry point that only wraps the four arguments in a new factory.
   */
  public static Factory<SearchFriendsPresenter> create(
      MembersInjector<SearchFriendsPresenter> membersInjector,
      Provider<UserApi> userModelProvider,
      Provider<UserView> userViewProvider,
      Provider<RequestView> requestViewProvider) {
    return new SearchFriendsPresenter_Factory(
        membersInjector, userModelProvider, userViewProvider, requestViewProvider);
  }
}
