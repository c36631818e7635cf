/*
 * Builds the object graph behind one VerificationFragment. It uses the same user chain as
 * DaggerSearchFriendsComponent but its own adapters, VerificationAppContextProvider and
 * VerificationApiServiceProvider, over the builder's geetionComponent. initialize() caches a
 * UserModel built from BaseService, a UserApi and a UserView from userModule, and a
 * VerificationPresenter made from those two plus a RequestView. inject() hands the fragment to
 * VerificationFragmentMembersInjector, which is fed by that presenter provider. The builder comes
 * from VerificationComponentBuilder.build(), which checks both inputs first.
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
import com.jalrevo.yidongbangong.logic.user.verification.VerificationFragment;
import com.jalrevo.yidongbangong.logic.user.verification.VerificationFragmentMembersInjector;
import com.jalrevo.yidongbangong.logic.user.verification.VerificationPresenter;
import com.jalrevo.yidongbangong.logic.user.verification.VerificationPresenter_Factory;

import dagger.internal.MembersInjectors;

public final class DaggerVerificationComponent implements VerificationFragmentInjector {
  /**
   * Read once at class load; while assertions stay off, the builder null check in the constructor
   * is skipped.
   */
  private static final boolean assertionsOff;
  private javax.inject.Provider<BaseService> appContextProvider;
  private javax.inject.Provider<UserModel> userModelProvider;
  private javax.inject.Provider<UserApi> userApiProvider;
  private javax.inject.Provider<UserView> userViewProvider;
  private javax.inject.Provider<RequestView> apiServiceProvider;
  private javax.inject.Provider<VerificationPresenter> verificationPresenterProvider;
  private dagger.MembersInjector<VerificationFragment> verificationFragmentInjector;

  static {
    assertionsOff = !DaggerVerificationComponent.class.desiredAssertionStatus();
  }

  /**
   * With assertions on, a null builder throws AssertionError before initialize runs; otherwise
   * initialize fails on its first read of a builder field.
   */
  DaggerVerificationComponent(VerificationComponentBuilder builder) {  if (!assertionsOff && builder == null) {      throw new AssertionError();    }    initialize(builder);  }

  public static VerificationComponentBuilder builder() {    return new VerificationComponentBuilder();  }

  /**
   * Providers are created in dependency order: BaseService, UserModel, UserApi, UserView,
   * RequestView, the presenter, then the members injector.
   */
  private void initialize(final VerificationComponentBuilder builder) {
    this.appContextProvider =
        new VerificationAppContextProvider(builder.geetionComponent);
    // DoubleCheck builds the UserModel from appContextProvider on the first get() and returns that
    // instance afterwards.
    this.userModelProvider =
        dagger.internal.DoubleCheck.provider(UserModelInjector.create(MembersInjectors.noOp(), appContextProvider));
    this.userApiProvider =
        dagger.internal.DoubleCheck.provider(
            UserBindFactory.create(builder.userModule, userModelProvider));
    this.userViewProvider =
        dagger.internal.DoubleCheck.provider(
            UserFactory.create(builder.userModule));
    // Uncached: each get() fetches requestView() from geetionComponent again.
    this.apiServiceProvider =
        new VerificationApiServiceProvider(builder.geetionComponent);
    this.verificationPresenterProvider =
            dagger.internal.DoubleCheck.provider(VerificationPresenter_Factory.create(MembersInjectors.noOp(), userApiProvider, userViewProvider, apiServiceProvider));
    this.verificationFragmentInjector =
        VerificationFragmentMembersInjector.create(verificationPresenterProvider);
  }

  /**
   * All fragments injected through this component use the same verificationPresenterProvider.
   */
  @Override
  public void inject(VerificationFragment mainActivity) {
    verificationFragmentInjector.injectMembers(mainActivity);
  }
}
