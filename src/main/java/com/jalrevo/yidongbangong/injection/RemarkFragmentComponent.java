/*
 * Builds the object graph that fills a RemarkFragment's dependencies from a builder's
 * GeetionComponent and UserModule. Besides the model chain, the module yields UserView and the
 * GeetionComponent yields RequestView, and both join UserApi as inputs to RemarkPresenter. The
 * members injector then hands that presenter to each fragment passed to inject(). All providers
 * are assigned once, in the constructor.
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
import com.jalrevo.yidongbangong.logic.user.remark.RemarkFragment;
import com.jalrevo.yidongbangong.logic.user.remark.RemarkFragment_MembersInjector;
import com.jalrevo.yidongbangong.logic.user.remark.RemarkPresenter;
import com.jalrevo.yidongbangong.logic.user.remark.RemarkPresenter_Factory;

public final class RemarkFragmentComponent implements RemarkFragmentInjector {
    private javax.inject.Provider<BaseService> baseProvider;

    private javax.inject.Provider<UserModel> presenterProvider;

    private javax.inject.Provider<UserApi> repositoryProvider;

    private javax.inject.Provider<UserView> serviceProvider;

    private javax.inject.Provider<RequestView> vendorProvider;

    private javax.inject.Provider<RemarkPresenter> viewModelProvider;

    private dagger.MembersInjector<RemarkFragment> injector;

    RemarkFragmentComponent(RemarkFragmentComponentBuilder builder) {

        // This check runs only with assertions enabled; otherwise a null builder fails with
        // NullPointerException when initComponent reads its first field.
        assert builder != null;
        initComponent(builder);
    }

    public static RemarkFragmentComponentBuilder builder() {
        return new RemarkFragmentComponentBuilder();
    }

    /**
     * Each step takes providers assigned above it, so reordering would pass null. The chain runs
     * BaseService, UserModel, UserApi, then RemarkPresenter.
     */
    private void initComponent(final RemarkFragmentComponentBuilder builder) {

        // This provider is not memoized, so each get() fetches BaseService from the
        // GeetionComponent again.
        this.baseProvider = new RemarkFragmentBaseProvider(builder.appComponent);

        // DoubleCheck means the first get() builds the UserModel and later calls reuse it, while
        // noOp() injects nothing further into it.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(UserModelInjector.create(dagger.internal.MembersInjectors.noOp(), baseProvider));

        this.repositoryProvider =
                dagger.internal.DoubleCheck.provider(
                        UserBindFactory.create(
                                builder.remarkModule, presenterProvider));

        // This provider depends only on the module, so its position relative to the model steps
        // does not matter, as long as it comes before the presenter step.
        this.serviceProvider = dagger.internal.DoubleCheck.provider(UserFactory.create(builder.remarkModule));

        this.vendorProvider = new RemarkFragmentClientProvider(builder.appComponent);

        // This step is memoized, so every get() returns one RemarkPresenter per component, built
        // from the three providers just assigned.
        this.viewModelProvider =
                dagger.internal.DoubleCheck.provider(
                        RemarkPresenter_Factory.create(
                                dagger.internal.MembersInjectors.noOp(),
                                repositoryProvider,
                                serviceProvider,
                                vendorProvider));

        this.injector = RemarkFragment_MembersInjector.create(viewModelProvider);
    }

    /**
     * The injector draws from the memoized presenter provider, so fragments injected through one
     * component share a presenter.
     */
    @Override
    public void inject(RemarkFragment fragment) {
        injector.injectMembers(fragment);
    }

}
