/*
 * Dagger factory that builds a new RemarkPresenter on each get call. It takes the model, the view
 * and the request view from their providers, then applies the members injector to the new
 * instance. The providers are stored at construction and read only inside get, so each call asks
 * them again; the constructor asserts that none of them is null.
 */
package com.jalrevo.yidongbangong.logic.user.remark;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.jalrevo.yidongbangong.logic.user.UserApi;
import com.jalrevo.yidongbangong.logic.user.UserView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RemarkPresenter_Factory implements Factory<RemarkPresenter> {
  private final MembersInjector<RemarkPresenter> membersInjector;
  private final Provider<UserApi> userServiceProvider;
  private final Provider<UserView> userViewProvider;
  private final Provider<RequestView> baseViewProvider;

  public RemarkPresenter_Factory(
      MembersInjector<RemarkPresenter> membersInjector,
      Provider<UserApi> userServiceProvider,
      Provider<UserView> userViewProvider,
      Provider<RequestView> baseViewProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert userViewProvider != null;
    this.userViewProvider = userViewProvider;
    assert baseViewProvider != null;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public RemarkPresenter get() {  
    // Constructor injection comes first; field and method injection then run on the finished
    // object, which injectMembers returns.
    return MembersInjectors.injectMembers(
        membersInjector,
        new RemarkPresenter(
            userServiceProvider.get(), userViewProvider.get(), baseViewProvider.get()));
  }

  public static Factory<RemarkPresenter> create(
      MembersInjector<RemarkPresenter> membersInjector,
      Provider<UserApi> userServiceProvider,
      Provider<UserView> userViewProvider,
      Provider<RequestView> baseViewProvider) {  
    return new RemarkPresenter_Factory(
        membersInjector, userServiceProvider, userViewProvider, baseViewProvider);
  }
}
