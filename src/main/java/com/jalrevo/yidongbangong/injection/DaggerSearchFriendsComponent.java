/*
 * Builds the object graph behind one SearchFriendsFragment. initialize() reads geetionComponent
 * and userModule from a SearchFriendsComponentBuilder and wraps geetionComponent in
 * SearchAppContextProvider and SearchApiServiceProvider. It turns BaseService into a cached
 * UserModel, gets a UserApi from userModule and that model, and a UserView from the same module.
 * UserApi, UserView and RequestView feed a cached SearchFriendsPresenter, which inject() supplies
 * through SearchFriendsFragment_MembersInjector. The graph matches DaggerAddFriendComponent apart
 * from its builder type and adapter classes.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.base.service.BaseService;
import com.peldelor.geetionlib.vender.request.RequestView;
import com.jalrevo.yidongbangong.di.factory.UserBindFactory;
import com.jalrevo.yidongbangong.di.factory.UserFactory;
import com.jalrevo.yidongbangong.logic.user.UserApi;
import com.jalrevo.yidongbangong.logic.user.UserModel;
import com.jalrevo.yidongbangong.logic.user.UserModelInjector;
import com.jalrevo.yidongbangong.logic.user.UserView;
import com.jalrevo.yidongbangong.logic.user.search.SearchFriendsFragment;
import com.jalrevo.yidongbangong.logic.user.search.SearchFriendsFragment_MembersInjector;
import com.jalrevo.yidongbangong.logic.user.search.SearchFriendsPresenter;
import com.jalrevo.yidongbangong.logic.user.search.SearchFriendsPresenter_Factory;

import dagger.internal.MembersInjectors;

public final class DaggerSearchFriendsComponent implements SearchFriendsFragmentInjector {
  /**
   * True when assertions are off for this class; in that case a null builder raises no
   * AssertionError and instead fails inside initialize.
   */
  private static final boolean assertionsOff;
  private javax.inject.Provider<BaseService> appContextProvider;
  private javax.inject.Provider<UserModel> userModelProvider;
  private javax.inject.Provider<UserApi> userApiProvider;
  private javax.inject.Provider<UserView> userViewProvider;
  private javax.inject.Provider<RequestView> apiServiceProvider;
  private javax.inject.Provider<SearchFriendsPresenter> searchFriendsPresenterProvider;
  private dagger.MembersInjector<SearchFriendsFragment> searchFriendsFragmentInjector;

  static {
    assertionsOff = !DaggerSearchFriendsComponent.class.desiredAssertionStatus();
  }

  DaggerSearchFriendsComponent(SearchFriendsComponentBuilder builder) {  if (!assertionsOff && builder == null) {      throw new AssertionError();    }    initialize(builder);  }

  public static SearchFriendsComponentBuilder builder() {    return new SearchFriendsComponentBuilder();  }

  /**
   * Order matters: userModelProvider needs appContextProvider, userApiProvider needs
   * userModelProvider, and the presenter needs the three providers before it.
   */
  private void initialize(final SearchFriendsComponentBuilder builder) {
    this.appContextProvider =
        new SearchAppContextProvider(builder.geetionComponent);
    // DoubleCheck keeps the first UserModel built from appContextProvider and returns it on every
    // later get() for this component.
    this.userModelProvider =
        dagger.internal.DoubleCheck.provider(UserModelInjector.create(MembersInjectors.noOp(), appContextProvider));
    this.userApiProvider =
        dagger.internal.DoubleCheck.provider(
            UserBindFactory.create(builder.userModule, userModelProvider));
    this.userViewProvider =
        dagger.internal.DoubleCheck.provider(
            UserFactory.create(builder.userModule));
    // No DoubleCheck here, so each get() calls geetionComponent.requestView() again.
    this.apiServiceProvider =
        new SearchApiServiceProvider(builder.geetionComponent);
    this.searchFriendsPresenterProvider =
            dagger.internal.DoubleCheck.provider(SearchFriendsPresenter_Factory.create(MembersInjectors.noOp(), userApiProvider, userViewProvider, apiServiceProvider));
    this.searchFriendsFragmentInjector =
        SearchFriendsFragment_MembersInjector.create(searchFriendsPresenterProvider);
  }

  /**
   * Passes the fragment to the members injector built in initialize; every fragment injected
   * through this component shares searchFriendsPresenterProvider.
   */
  @Override
  public void inject(SearchFriendsFragment mainActivity) {
    searchFriendsFragmentInjector.injectMembers(mainActivity);
  }
}
