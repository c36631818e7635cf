/*
 * Dagger factory that builds a LoginPresenter from model, view and RequestView providers, then
 * runs the members injector on the new instance. Each get call asks every provider again and
 * constructs a new presenter.
 */
package com.jalrevo.yidongbangong.logic.login;

import com.peldelor.geetionlib.vender.request.RequestView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;
  private final Provider<LoginModel> modelProvider;
  private final Provider<LoginView> viewProvider;
  private final Provider<RequestView> contextProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<LoginModel> modelProvider,
      Provider<LoginView> viewProvider,
      Provider<RequestView> contextProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
    // and fails later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginPresenter get() {
    // injectMembers performs field and method injection after construction and returns the same
    // instance.
    return MembersInjectors.injectMembers(
        membersInjector,
        new LoginPresenter(modelProvider.get(), viewProvider.get(), contextProvider.get()));
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<LoginModel> modelProvider,
      Provider<LoginView> viewProvider,
      Provider<RequestView> contextProvider) {
    return new LoginPresenter_Factory(membersInjector, modelProvider, viewProvider, contextProvider);
  }
}
