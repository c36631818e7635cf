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

/**
 * Wires a PrivacyFragment from a BindingModule and an AppComponent. Unlike its siblings, its
 * presenter takes no RequestView.
 */
public final class PrivacyFragmentComponent implements PrivacyFragmentInjector {
    private javax.a.a<BaseService> baseProvider;

    private javax.a.a<PrivacyRepositoryImpl> presenterProvider;

    private javax.a.a<PrivacyRepository> repositoryProvider;

    private javax.a.a<PrivacyView> serviceProvider;

    private javax.a.a<PrivacyPresenter> viewModelProvider;

    private dagger.a<PrivacyFragment> injector;

    /**
     * Reached through build(), which has already rejected a missing module or AppComponent.
     */
    PrivacyFragmentComponent(PrivacyFragmentComponentBuilder builder) {

        // With assertions disabled, a null builder surfaces as a NullPointerException in
        // initComponent.
        assert builder != null;
        initComponent(builder);
    }

    public static PrivacyFragmentComponentBuilder builder() {
        return new PrivacyFragmentComponentBuilder();
    }

    /**
     * Each step feeds the next, so reordering would pass a null provider along. The chain runs
     * BaseService, PrivacyRepositoryImpl, PrivacyRepository, then PrivacyPresenter.
     */
    private void initComponent(final PrivacyFragmentComponentBuilder builder) {

        this.baseProvider = new PrivacyFragmentBaseProvider(builder.appComponent);

        this.presenterProvider =
                dagger.internal.a.a(
                        PrivacyRepositoryImpl_Factory.create(
                                dagger.internal.MembersInjectors.a(), baseProvider));

        this.repositoryProvider =
                dagger.internal.a.a(
                        ProvidePrivacyRepositoryFactory.create(
                                builder.privacyModule, presenterProvider));

        // The PrivacyView comes from the module alone.
        this.serviceProvider =
                dagger.internal.a.a(ProvidePrivacyViewFactory.create(builder.privacyModule));

        // The presenter needs only the repository and the view.
        this.viewModelProvider =
                dagger.internal.a.a(
                        PrivacyPresenterFactory.create(
                                dagger.internal.MembersInjectors.a(), repositoryProvider, serviceProvider));

        this.injector =
                PrivacyFragmentMembersInjector.create(viewModelProvider);
    }

    @Override
    public void inject(PrivacyFragment activity) {
        injector.a(activity);
    }

}
