/*
 * Builds the object graph behind one AddFriendFragment. initialize() reads geetionComponent and
 * mainModule from a MainComponentBuilder and turns BaseService into a cached UserModel, which
 * mainModule makes into a UserApi. A UserView from mainModule and a RequestView from
 * geetionComponent join the UserApi as inputs to a cached AddFriendPresenter. inject() passes the
 * fragment to a members injector fed by that presenter provider. Every provider field is set once
 * in the constructor and only read afterwards.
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
import com.jalrevo.yidongbangong.logic.user.addfriend.AddFriendFragment;
import com.jalrevo.yidongbangong.logic.user.addfriend.AddFriendFragmentInjector;
import com.jalrevo.yidongbangong.logic.user.addfriend.AddFriendPresenter;
import com.jalrevo.yidongbangong.logic.user.addfriend.AddFriendPresenterInjector;

import dagger.internal.MembersInjectors;

public final class DaggerAddFriendComponent implements AddFriendComponent {
  private static final boolean assertionsOff;
  private javax.inject.Provider<BaseService> appContextProvider;
  private javax.inject.Provider<UserModel> userModelProvider;
  private javax.inject.Provider<UserApi> userApiProvider;
  private javax.inject.Provider<UserView> userViewProvider;
  private javax.inject.Provider<RequestView> apiServiceProvider;
  private javax.inject.Provider<AddFriendPresenter> addFriendPresenterProvider;
  private dagger.MembersInjector<AddFriendFragment> addFriendFragmentInjector;

  static {
    // True when assertions are disabled for this class, which is the JVM default without -ea; it
    // turns off the builder null check in the constructor.
    assertionsOff = !DaggerAddFriendComponent.class.desiredAssertionStatus();
  }

  /**
   * With assertions on, a null builder raises AssertionError here; with them off, it shows up as
   * NullPointerException once initialize reads the builder's fields.
   */
  DaggerAddFriendComponent(MainComponentBuilder builder) {  if (!assertionsOff && builder == null) {      throw new AssertionError();    }    initialize(builder);  }

  public static MainComponentBuilder builder() {    return new MainComponentBuilder();  }

  /**
   * Each field is assigned from fields set above it, so the statements must keep this order;
   * moving one earlier would pass a still-null provider to its factory.
   */
  private void initialize(final MainComponentBuilder builder) {
    this.appContextProvider =
        new AppContextProvider(builder.geetionComponent);
    // UserBindFactory then turns mainModule plus this cached UserModel into the UserApi.
    this.userModelProvider =
        dagger.internal.DoubleCheck.provider(UserModelInjector.create(MembersInjectors.noOp(), appContextProvider));
    this.userApiProvider =
        dagger.internal.DoubleCheck.provider(
            UserBindFactory.create(builder.mainModule, userModelProvider));
    this.userViewProvider =
        dagger.internal.DoubleCheck.provider(
            UserFactory.create(builder.mainModule));
    // Left without DoubleCheck, so every get() asks geetionComponent for requestView() again.
    this.apiServiceProvider =
        new ApiServiceProvider(builder.geetionComponent);
    this.addFriendPresenterProvider =
            dagger.internal.DoubleCheck.provider(AddFriendPresenterInjector.create(MembersInjectors.noOp(), userApiProvider, userViewProvider, apiServiceProvider));
    this.addFriendFragmentInjector =
        AddFriendFragmentInjector.create(addFriendPresenterProvider);
  }

  /**
   * Each call reuses the providers built once in initialize, so all fragments passed to one
   * component are served by the same DoubleCheck providers.
   */
  @Override
  public void inject(AddFriendFragment addFriendFragment) {
    addFriendFragmentInjector.injectMembers(addFriendFragment);
  }
}
