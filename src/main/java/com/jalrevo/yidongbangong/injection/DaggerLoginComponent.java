/*
 * Builds the dependency graph for a LoginActivity and injects it. LoginComponentBuilder supplies
 * the GeetionComponent and a LoginModule. BaseService feeds a LoginModelImpl, which
 * LoginBindFactory binds with the module into a LoginModel. LoginModuleFactory supplies a
 * LoginView. Those two combine with RequestView into a cached LoginPresenter that the members
 * injector places into the activity.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.base.service.BaseService;
import com.peldelor.geetionlib.vender.request.RequestView;
import com.jalrevo.yidongbangong.logic.login.LoginActivity;
import com.jalrevo.yidongbangong.logic.login.LoginModelImpl;
import com.jalrevo.yidongbangong.logic.login.LoginModelImplFactory;
import com.jalrevo.yidongbangong.logic.login.LoginModel;
import com.jalrevo.yidongbangong.logic.login.LoginView;
import com.jalrevo.yidongbangong.logic.login.LoginPresenter;
import com.jalrevo.yidongbangong.logic.login.LoginPresenter_Factory;
import com.jalrevo.yidongbangong.logic.login.LoginActivityMembersInjector;
import com.jalrevo.yidongbangong.di.factory.LoginBindFactory;
import com.jalrevo.yidongbangong.di.factory.LoginModuleFactory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class DaggerLoginComponent implements LoginActivityInjector {

  /**
   * True when assertions are disabled, in which case the constructor skips its null-builder check.
   */
  private static final boolean assertionsOff;

  private Provider<BaseService> baseServiceProvider;

  /**
   * Holds the LoginModelImpl, not a presenter; DoubleCheck keeps one instance per component, and
   * that instance is fed to LoginBindFactory.
   */
  private Provider<LoginModelImpl> presenterProvider;

  private Provider<LoginModel> dataSourceProvider;

  /**
   * Holds the LoginView taken from the module, despite the field name.
   */
  private Provider<LoginView> repositoryProvider;

  private Provider<RequestView> vendorProvider;

  private Provider<LoginPresenter> viewModelProvider;

  private MembersInjector<LoginActivity> injector;

  static {
    boolean z;
    if (!DaggerLoginComponent.class.desiredAssertionStatus()) {
      z=true;
    } else {
      z=false;
    }

    assertionsOff=z;
  }

  /**
   * Only the builder constructs this; with assertions enabled, a null builder throws
   * AssertionError here.
   */
  DaggerLoginComponent(LoginComponentBuilder builder) {
    if(!(assertionsOff||builder!=null)) throw new AssertionError();
    initialize(builder);
  }

  public static LoginComponentBuilder builder() {
    return new LoginComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final LoginComponentBuilder builder) {
    this.baseServiceProvider=new LoginBaseServiceProvider(builder.appComponent);
    this.presenterProvider=dagger.internal.DoubleCheck.provider(LoginModelImplFactory.create(MembersInjectors.noOp(),baseServiceProvider));
    this.dataSourceProvider=dagger.internal.DoubleCheck.provider(LoginBindFactory.create(builder.loginModule,presenterProvider));
    this.repositoryProvider=dagger.internal.DoubleCheck.provider(LoginModuleFactory.create(builder.loginModule));
    this.vendorProvider=new VenderProvider(builder.appComponent);
    // The argument order is LoginModel, then LoginView, then RequestView; swapping the two
    // similarly named fields would pass the wrong providers.
    this.viewModelProvider=dagger.internal.DoubleCheck.provider(LoginPresenter_Factory.create(MembersInjectors.noOp(),dataSourceProvider,repositoryProvider,vendorProvider));

    // Uses the cached presenter provider, so activities injected by one component share a single
    // LoginPresenter.
    this.injector=LoginActivityMembersInjector.create(viewModelProvider);
  }

  @Override
  public void inject(LoginActivity activity) {
    injector.injectMembers(activity);
  }
}
