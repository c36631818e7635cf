/*
 * Wires the objects that give a ForgotActivity its LoginPresenter. BaseService builds a
 * LoginModelImpl, which the LoginModule binds as LoginModel; the module also supplies LoginView,
 * and model, view and RequestView together build the presenter. The presenter provider backs the
 * activity's members injector. All providers are set up once in the constructor, and inject() only
 * applies them.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.base.service.BaseService;
import com.peldelor.geetionlib.vender.request.RequestView;
import com.jalrevo.yidongbangong.di.factory.LoginBindFactory;
import com.jalrevo.yidongbangong.di.factory.LoginModuleFactory;
import com.jalrevo.yidongbangong.logic.login.LoginModel;
import com.jalrevo.yidongbangong.logic.login.LoginModelImpl;
import com.jalrevo.yidongbangong.logic.login.LoginModelImplFactory;
import com.jalrevo.yidongbangong.logic.login.LoginPresenter;
import com.jalrevo.yidongbangong.logic.login.LoginPresenter_Factory;
import com.jalrevo.yidongbangong.logic.login.LoginView;
import com.jalrevo.yidongbangong.logic.login.forgot.ForgotActivity;
import com.jalrevo.yidongbangong.logic.login.forgot.ForgotActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerForgotActivityInjector implements ForgotActivityInjector {
    private Provider<LoginModelImpl> loginModelImplProvider;

    private Provider<LoginModel> loginModelProvider;

    private Provider<LoginView> loginViewProvider;

    private Provider<RequestView> requestViewProvider;

    private Provider<LoginPresenter> loginPresenterProvider;

    private Provider<BaseService> baseServiceProvider;

    private MembersInjector<ForgotActivity>
            membersInjector;

    DaggerForgotActivityInjector(ForgotActivityInjectorBuilder builder) {
        // Checked only when assertions are enabled; build() passes itself here, so on that path
        // the builder is never null.
        assert builder != null;
        initialize(builder);
    }

    public static ForgotActivityInjectorBuilder builder() {
        return new ForgotActivityInjectorBuilder();
    }

    private void initialize(final ForgotActivityInjectorBuilder builder) {
        // Providers are created in dependency order, because each factory takes providers assigned
        // on earlier lines.
        this.baseServiceProvider = new ForgotBaseServiceProvider(builder.geetionComponent);
        // DoubleCheck caches the first instance, so the model, the bound LoginModel, the view and
        // the presenter each exist once per injector; BaseService and RequestView are fetched from
        // the GeetionComponent on every request.
        this.loginModelImplProvider =
                dagger.internal.DoubleCheck.provider(LoginModelImplFactory.create(
                        MembersInjectors.<LoginModelImpl>noOp(),
                        baseServiceProvider));
        this.loginModelProvider = dagger.internal.DoubleCheck.provider(LoginBindFactory.create(builder.loginModule, loginModelImplProvider));
        this.loginViewProvider = dagger.internal.DoubleCheck.provider(LoginModuleFactory.create(builder.loginModule));
        this.requestViewProvider = new ForgotRequestViewProvider(builder.geetionComponent);
        this.loginPresenterProvider =
                dagger.internal.DoubleCheck.provider(LoginPresenter_Factory.create(
                        MembersInjectors
                                .<LoginPresenter>
                                        noOp(),
                        loginModelProvider,
                        loginViewProvider,
                        requestViewProvider));
        // The presenter is created lazily on the first inject() call, not here.
        this.membersInjector = ForgotActivity_MembersInjector.create(loginPresenterProvider);
    }

    @Override
    public void inject(ForgotActivity forgotActivity) {
        // Activities injected by the same injector share one presenter instance, because its
        // provider is cached.
        membersInjector.injectMembers(forgotActivity);
    }

}
