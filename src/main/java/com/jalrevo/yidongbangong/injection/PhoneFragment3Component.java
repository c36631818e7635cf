/*
 * Builds the object graph that fills a PhoneFragment3's dependencies from a builder's
 * GeetionComponent and SetDetailModule. The GeetionComponent's BaseService feeds the SetModel
 * provider, which the module's factory turns into SetRemoteApi; the module also yields SetView,
 * and the GeetionComponent yields RequestView. Those three feed PhoneVerifyPresenter, which the
 * members injector hands to each fragment passed to inject(). All wiring runs once in the
 * constructor, after which inject() can be called repeatedly.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.base.service.BaseService;
import com.peldelor.geetionlib.vender.request.RequestView;
import com.jalrevo.yidongbangong.di.factory.SetDetailFactory;
import com.jalrevo.yidongbangong.di.factory.SetDetailManagerFactory;
import com.jalrevo.yidongbangong.logic.main.me.set.PhoneFragment3;
import com.jalrevo.yidongbangong.logic.main.me.set.PhoneFragment3_MembersInjector;
import com.jalrevo.yidongbangong.logic.main.me.set.PhoneVerifyPresenter;
import com.jalrevo.yidongbangong.logic.main.me.set.PhoneVerifyPresenterFactory;
import com.jalrevo.yidongbangong.logic.main.me.set.SetModel;
import com.jalrevo.yidongbangong.logic.main.me.set.SetModel_MembersInjector;
import com.jalrevo.yidongbangong.logic.main.me.set.SetRemoteApi;
import com.jalrevo.yidongbangong.logic.main.me.set.SetView;

public final class PhoneFragment3Component implements PhoneFragment3Injector {
    private javax.inject.Provider<BaseService> baseProvider;

    private javax.inject.Provider<SetModel> presenterProvider;

    private javax.inject.Provider<SetRemoteApi> repositoryProvider;

    private javax.inject.Provider<SetView> serviceProvider;

    private javax.inject.Provider<RequestView> vendorProvider;

    private javax.inject.Provider<PhoneVerifyPresenter> viewModelProvider;

    private dagger.MembersInjector<PhoneFragment3> injector;

    PhoneFragment3Component(PhoneFragment3ComponentBuilder builder) {

        // This check runs only with assertions enabled; otherwise a null builder fails with
        // NullPointerException at the first field read in initComponent.
        assert builder != null;
        initComponent(builder);
    }

    public static PhoneFragment3ComponentBuilder builder() {
        return new PhoneFragment3ComponentBuilder();
    }

    private void initComponent(final PhoneFragment3ComponentBuilder builder) {

        // This provider is not memoized, so each get() fetches the BaseService from the
        // GeetionComponent again.
        this.baseProvider = new PhoneFragment3BaseProvider(builder.appComponent);

        // DoubleCheck memoizes: the first get() creates the SetModel and later calls return that
        // same instance, while the noOp() members injector injects nothing into it.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        SetModel_MembersInjector.create(
                                dagger.internal.MembersInjectors.noOp(), baseProvider));

        // This step reads presenterProvider, so it has to stay below that assignment, or the
        // factory would receive null.
        this.repositoryProvider =
                dagger.internal.DoubleCheck.provider(
                        SetDetailFactory.create(builder.phoneModule, presenterProvider));

        this.serviceProvider =
                dagger.internal.DoubleCheck.provider(SetDetailManagerFactory.create(builder.phoneModule));

        this.vendorProvider = new PhoneFragment3ClientProvider(builder.appComponent);

        // This step must come after the three providers it reads, because their current field
        // values are passed here; placed higher, it would capture null. Being memoized, every
        // get() returns one PhoneVerifyPresenter.
        this.viewModelProvider =
                dagger.internal.DoubleCheck.provider(
                        PhoneVerifyPresenterFactory.create(
                                dagger.internal.MembersInjectors.noOp(),
                                repositoryProvider,
                                serviceProvider,
                                vendorProvider));

        this.injector =
                PhoneFragment3_MembersInjector.create(viewModelProvider);
    }

    /**
     * The injector draws the presenter from the memoized provider, so fragments injected through
     * one component share a single presenter.
     */
    @Override
    public void inject(PhoneFragment3 activity) {
        injector.injectMembers(activity);
    }

}
