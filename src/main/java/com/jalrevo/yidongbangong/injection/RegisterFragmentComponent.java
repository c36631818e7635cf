/*
 * Builds the object graph that fills a RegisterFragment's dependencies from a builder's
 * GeetionComponent and RegisterModule. The GeetionComponent's BaseService feeds RegisterModelImpl,
 * which a module factory exposes as RegisterService; the module also yields RegisterView, and the
 * GeetionComponent yields RequestView. Those three build RegisterPresenter, which the members
 * injector hands to each fragment passed to inject(). Wiring happens once in the constructor,
 * after which inject() can be called repeatedly.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.base.service.BaseService;
import com.peldelor.geetionlib.vender.request.RequestView;
import com.jalrevo.yidongbangong.di.factory.RegisterBindFactory;
import com.jalrevo.yidongbangong.di.factory.RegisterModuleFactory;
import com.jalrevo.yidongbangong.logic.login.register.RegisterFragment;
import com.jalrevo.yidongbangong.logic.login.register.RegisterFragmentMembersInjector;
import com.jalrevo.yidongbangong.logic.login.register.RegisterModelImpl;
import com.jalrevo.yidongbangong.logic.login.register.RegisterModelImplFactory;
import com.jalrevo.yidongbangong.logic.login.register.RegisterPresenter;
import com.jalrevo.yidongbangong.logic.login.register.RegisterPresenter_Factory;
import com.jalrevo.yidongbangong.logic.login.register.RegisterService;
import com.jalrevo.yidongbangong.logic.login.register.RegisterView;

public final class RegisterFragmentComponent implements RegisterFragmentInjector {
    private javax.inject.Provider<BaseService> baseProvider;

    private javax.inject.Provider<RegisterModelImpl> presenterProvider;

    private javax.inject.Provider<RegisterService> repositoryProvider;

    private javax.inject.Provider<RegisterView> serviceProvider;

    private javax.inject.Provider<RequestView> vendorProvider;

    private javax.inject.Provider<RegisterPresenter> viewModelProvider;

    private dagger.MembersInjector<RegisterFragment> injector;

    RegisterFragmentComponent(RegisterFragmentComponentBuilder builder) {

        // This check runs only with assertions enabled; otherwise a null builder fails with
        // NullPointerException at the first field read in initComponent.
        assert builder != null;
        initComponent(builder);
    }

    public static RegisterFragmentComponentBuilder builder() {
        return new RegisterFragmentComponentBuilder();
    }

    private void initComponent(final RegisterFragmentComponentBuilder builder) {

        // This provider is not memoized, so each get() fetches the BaseService from the
        // GeetionComponent again.
        this.baseProvider = new RegisterFragmentBaseProvider(builder.appComponent);

        // With DoubleCheck, the first get() creates the RegisterModelImpl and every later call
        // returns that same object; noOp() leaves its fields untouched.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        RegisterModelImplFactory.create(dagger.internal.MembersInjectors.noOp(), baseProvider));

        // This step reads presenterProvider, so it must stay below that assignment, or the factory
        // would be handed null.
        this.repositoryProvider =
                dagger.internal.DoubleCheck.provider(
                        RegisterBindFactory.create(builder.registerModule, presenterProvider));

        this.serviceProvider =
                dagger.internal.DoubleCheck.provider(RegisterModuleFactory.create(builder.registerModule));

        this.vendorProvider = new RegisterFragmentClientProvider(builder.appComponent);

        // Placed last among the providers because it reads three of them; being memoized, every
        // get() yields one RegisterPresenter per component.
        this.viewModelProvider =
                dagger.internal.DoubleCheck.provider(
                        RegisterPresenter_Factory.create(
                                dagger.internal.MembersInjectors.noOp(),
                                repositoryProvider,
                                serviceProvider,
                                vendorProvider));

        this.injector =
                RegisterFragmentMembersInjector.create(viewModelProvider);
    }

    /**
     * The injector pulls from the memoized presenter provider, so fragments injected through one
     * component share a presenter.
     */
    @Override
    public void inject(RegisterFragment activity) {
        injector.injectMembers(activity);
    }

}
