/*
 * Dagger factory that builds a new RegisterPresenter on every get call and then runs the members
 * injector on it. The presenter's constructor takes, in order, a RegisterService, a RegisterView
 * and a RequestView. These come from activityProvider, serviceProvider and viewProvider
 * respectively.
 */
package com.jalrevo.yidongbangong.logic.login.register;

import com.peldelor.geetionlib.vender.request.RequestView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final MembersInjector<RegisterPresenter> membersInjector;

  /**
   * Supplies the RegisterService, which becomes the presenter's first constructor argument.
   */
  private final Provider<RegisterService> activityProvider;

  /**
   * Supplies the RegisterView, which becomes the second constructor argument.
   */
  private final Provider<RegisterView> serviceProvider;

  /**
   * Supplies the RequestView, which becomes the third constructor argument.
   */
  private final Provider<RequestView> viewProvider;

  public RegisterPresenter_Factory(
      MembersInjector<RegisterPresenter> membersInjector,
      Provider<RegisterService> activityProvider,
      Provider<RegisterView> serviceProvider,
      Provider<RequestView> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  public static Factory<RegisterPresenter> create(
      MembersInjector<RegisterPresenter> membersInjector,
      Provider<RegisterService> activityProvider,
      Provider<RegisterView> serviceProvider,
      Provider<RequestView> viewProvider) {
        return new RegisterPresenter_Factory(membersInjector, activityProvider, serviceProvider, viewProvider);
  }

  @Override
  public RegisterPresenter get() {
    // Each provider is queried anew on every call, so whether instances are shared depends on how
    // they are scoped; member injection runs only after construction.
    return MembersInjectors.injectMembers(
        membersInjector,
        new RegisterPresenter(
            activityProvider.get(), serviceProvider.get(), viewProvider.get()));
  }
}
