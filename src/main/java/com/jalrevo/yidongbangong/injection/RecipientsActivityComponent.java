/*
 * Wires the dependencies of a RecipientsActivity from a builder's GeetionComponent and
 * RecipientsModule. The GeetionComponent's BaseService feeds RecipientsModelImpl, which the
 * module's factory exposes as RecipientsModel; the module also provides RecipientsView, and the
 * GeetionComponent provides RequestView. Those three build RecipientsPresenter, and inject() hands
 * it to the activity through the members injector. All wiring happens once in the constructor,
 * after which inject() can be called any number of times.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.base.service.BaseService;
import com.peldelor.geetionlib.vender.request.RequestView;
import com.jalrevo.yidongbangong.di.factory.ChatRecipientsFactory;
import com.jalrevo.yidongbangong.di.factory.ProvideRecipientFactory;
import com.jalrevo.yidongbangong.logic.work.publish.recipients.RecipientsActivity;
import com.jalrevo.yidongbangong.logic.work.publish.recipients.RecipientsActivity_MembersInjector;
import com.jalrevo.yidongbangong.logic.work.publish.recipients.RecipientsModel;
import com.jalrevo.yidongbangong.logic.work.publish.recipients.RecipientsModelImpl;
import com.jalrevo.yidongbangong.logic.work.publish.recipients.RecipientsModelImpl_Factory;
import com.jalrevo.yidongbangong.logic.work.publish.recipients.RecipientsPresenter;
import com.jalrevo.yidongbangong.logic.work.publish.recipients.RecipientsPresenter_Factory;
import com.jalrevo.yidongbangong.logic.work.publish.recipients.RecipientsView;

public final class RecipientsActivityComponent implements RecipientsActivityInjector {
    private javax.inject.Provider<BaseService> baseProvider;

    private javax.inject.Provider<RecipientsModelImpl> presenterProvider;

    private javax.inject.Provider<RecipientsModel> repositoryProvider;

    private javax.inject.Provider<RecipientsView> serviceProvider;

    private javax.inject.Provider<RequestView> vendorProvider;

    private javax.inject.Provider<RecipientsPresenter> viewModelProvider;

    private dagger.MembersInjector<RecipientsActivity> injector;

    RecipientsActivityComponent(RecipientsActivityComponentBuilder builder) {

        // This check runs only with assertions enabled; otherwise a null builder fails with
        // NullPointerException at the first field read in initComponent.
        assert builder != null;
        initComponent(builder);
    }

    public static RecipientsActivityComponentBuilder builder() {
        return new RecipientsActivityComponentBuilder();
    }

    private void initComponent(final RecipientsActivityComponentBuilder builder) {

        this.baseProvider = new RecipientsActivityBaseProvider(builder.appComponent);

        // DoubleCheck memoizes this provider, so the RecipientsModelImpl is created at most once
        // per component and shared by every later get().
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        RecipientsModelImpl_Factory.create(
                                dagger.internal.MembersInjectors.noOp(), baseProvider));

        // This step reads presenterProvider, so it must stay below that assignment, or the factory
        // would receive null.
        this.repositoryProvider =
                dagger.internal.DoubleCheck.provider(
                        ProvideRecipientFactory.create(
                                builder.recipientsModule, presenterProvider));

        this.serviceProvider =
                dagger.internal.DoubleCheck.provider(ChatRecipientsFactory.create(builder.recipientsModule));

        // This provider is left unmemoized, so each get() fetches RequestView from the
        // GeetionComponent again.
        this.vendorProvider = new RecipientsActivityClientProvider(builder.appComponent);

        // This step depends on the three providers above, which must already be assigned. The
        // presenter is memoized too, so every get() on it returns one RecipientsPresenter.
        this.viewModelProvider =
                dagger.internal.DoubleCheck.provider(
                        RecipientsPresenter_Factory.create(
                                dagger.internal.MembersInjectors.noOp(),
                                repositoryProvider,
                                serviceProvider,
                                vendorProvider));

        this.injector =
                RecipientsActivity_MembersInjector.create(viewModelProvider);
    }

    /**
     * The injector draws from the memoized presenter provider, so activities injected through one
     * component share a presenter.
     */
    @Override
    public void inject(RecipientsActivity activity) {
        injector.injectMembers(activity);
    }

}
