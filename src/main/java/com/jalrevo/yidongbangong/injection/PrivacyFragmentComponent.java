/*
 * Builds the object graph that fills a PrivacyFragment's dependencies from a builder's
 * GeetionComponent and BindingModule. The GeetionComponent's BaseService feeds
 * PrivacyRepositoryImpl, which the module's factory exposes as PrivacyRepository; the module also
 * yields PrivacyView. Those two build PrivacyPresenter, which the members injector hands to each
 * fragment passed to inject(). Unlike the other fragment components, this one takes no
 * RequestView.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.base.service.BaseService;
import com.jalrevo.yidongbangong.di.factory.ProvidePrivacyRepositoryFactory;
import com.jalrevo.yidongbangong.di.factory.ProvidePrivacyViewFactory;
import com.jalrevo.yidongbangong.logic.main.me.set.PrivacyFragment;
import com.jalrevo.yidongbangong.logic.main.me.set.PrivacyFragmentMembersInjector;
import com.jalrevo.yidongbangong.logic.main.me.set.PrivacyPresenter;
import com.jalrevo.yidongbangong.logic.main.me.set.PrivacyPresenterFactory;
import com.jalrevo.yidongbangong.logic.main.me.set.PrivacyRepository;
import com.jalrevo.yidongbangong.logic.main.me.set.PrivacyRepositoryImpl;
import com.jalrevo.yidongbangong.logic.main.me.set.PrivacyRepositoryImpl_Factory;
import com.jalrevo.yidongbangong.logic.main.me.set.PrivacyView;

public final class PrivacyFragmentComponent implements PrivacyFragmentInjector {
    private javax.inject.Provider<BaseService> baseProvider;

    private javax.inject.Provider<PrivacyRepositoryImpl> presenterProvider;

    private javax.inject.Provider<PrivacyRepository> repositoryProvider;

    private javax.inject.Provider<PrivacyView> serviceProvider;

    private javax.inject.Provider<PrivacyPresenter> viewModelProvider;

    private dagger.MembersInjector<PrivacyFragment> injector;

    PrivacyFragmentComponent(PrivacyFragmentComponentBuilder builder) {

        // This check runs only with assertions enabled; otherwise a null builder fails with
        // NullPointerException when initComponent reads its first field.
        assert builder != null;
        initComponent(builder);
    }

    public static PrivacyFragmentComponentBuilder builder() {
        return new PrivacyFragmentComponentBuilder();
    }

    private void initComponent(final PrivacyFragmentComponentBuilder builder) {

        this.baseProvider = new PrivacyFragmentBaseProvider(builder.appComponent);

        // DoubleCheck makes this a per-component singleton: the first get() builds the
        // PrivacyRepositoryImpl and later calls reuse it.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        PrivacyRepositoryImpl_Factory.create(
                                dagger.internal.MembersInjectors.noOp(), baseProvider));

        // This step reads presenterProvider, so it must stay below that assignment, or the factory
        // would be handed null.
        this.repositoryProvider =
                dagger.internal.DoubleCheck.provider(
                        ProvidePrivacyRepositoryFactory.create(
                                builder.privacyModule, presenterProvider));

        this.serviceProvider =
                dagger.internal.DoubleCheck.provider(ProvidePrivacyViewFactory.create(builder.privacyModule));

        // This step needs both repositoryProvider and serviceProvider to be assigned first. It is
        // also memoized, so every get() yields one PrivacyPresenter.
        this.viewModelProvider =
                dagger.internal.DoubleCheck.provider(
                        PrivacyPresenterFactory.create(
                                dagger.internal.MembersInjectors.noOp(), repositoryProvider, serviceProvider));

        this.injector =
                PrivacyFragmentMembersInjector.create(viewModelProvider);
    }

    /**
     * The injector takes the presenter from the memoized provider, so fragments injected through
     * one component share it.
     */
    @Override
    public void inject(PrivacyFragment activity) {
        injector.injectMembers(activity);
    }

}
