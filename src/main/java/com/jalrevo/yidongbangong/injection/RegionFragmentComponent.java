/*
 * Builds the object graph that fills a RegionFragment's dependencies from a builder's
 * GeetionComponent and MeInformationModule. The GeetionComponent's BaseService feeds
 * RegionModelImpl, which a module factory exposes as RegionModel; another module factory yields
 * RegionView, and the GeetionComponent yields RequestView. Those three build RegionPresenter,
 * which the members injector hands to each fragment passed to inject(). The graph is wired once,
 * in the constructor.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.base.service.BaseService;
import com.peldelor.geetionlib.vender.request.RequestView;
import com.jalrevo.yidongbangong.di.factory.MeInformationModuleFactory;
import com.jalrevo.yidongbangong.di.factory.MeInformationProvideFactory;
import com.jalrevo.yidongbangong.logic.main.me.information.RegionFragment;
import com.jalrevo.yidongbangong.logic.main.me.information.RegionFragmentMembersInjector;
import com.jalrevo.yidongbangong.logic.main.me.information.RegionModel;
import com.jalrevo.yidongbangong.logic.main.me.information.RegionModelImpl;
import com.jalrevo.yidongbangong.logic.main.me.information.RegionModelImpl_Factory;
import com.jalrevo.yidongbangong.logic.main.me.information.RegionPresenter;
import com.jalrevo.yidongbangong.logic.main.me.information.RegionPresenterMembersInjector;
import com.jalrevo.yidongbangong.logic.main.me.information.RegionView;

public final class RegionFragmentComponent implements RegionFragmentInjector {
    private javax.inject.Provider<BaseService> baseProvider;

    private javax.inject.Provider<RegionModelImpl> presenterProvider;

    private javax.inject.Provider<RegionModel> repositoryProvider;

    private javax.inject.Provider<RegionView> serviceProvider;

    private javax.inject.Provider<RequestView> vendorProvider;

    private javax.inject.Provider<RegionPresenter> viewModelProvider;

    private dagger.MembersInjector<RegionFragment> injector;

    RegionFragmentComponent(RegionFragmentComponentBuilder builder) {

        // This check runs only with assertions enabled; otherwise a null builder fails with
        // NullPointerException when initComponent reads builder.appComponent.
        assert builder != null;
        initComponent(builder);
    }

    public static RegionFragmentComponentBuilder builder() {
        return new RegionFragmentComponentBuilder();
    }

    private void initComponent(final RegionFragmentComponentBuilder builder) {

        // This provider is not memoized, so each get() asks the GeetionComponent for BaseService
        // again.
        this.baseProvider = new RegionFragmentBaseProvider(builder.appComponent);

        // DoubleCheck ensures the first get() builds the RegionModelImpl and later calls return
        // it, while the noOp() members injector injects nothing further into it.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        RegionModelImpl_Factory.create(
                                dagger.internal.MembersInjectors.noOp(), baseProvider));

        // This step reads presenterProvider, so it has to follow that assignment; swapping the two
        // would pass null.
        this.repositoryProvider =
                dagger.internal.DoubleCheck.provider(
                        MeInformationProvideFactory.create(
                                builder.regionModule, presenterProvider));

        this.serviceProvider =
                dagger.internal.DoubleCheck.provider(MeInformationModuleFactory.create(builder.regionModule));

        this.vendorProvider = new RegionFragmentClientProvider(builder.appComponent);

        // This step needs repositoryProvider, serviceProvider and vendorProvider already set.
        // Because it is memoized, every get() returns one RegionPresenter per component.
        this.viewModelProvider =
                dagger.internal.DoubleCheck.provider(
                        RegionPresenterMembersInjector.create(
                                dagger.internal.MembersInjectors.noOp(),
                                repositoryProvider,
                                serviceProvider,
                                vendorProvider));

        this.injector = RegionFragmentMembersInjector.create(viewModelProvider);
    }

    /**
     * Fragments injected through one component receive the presenter from that memoized provider,
     * so they share it.
     */
    @Override
    public void inject(RegionFragment activity) {
        injector.injectMembers(activity);
    }

}
