/*
 * Wires the object graph for WorkPublishFragment. initialize() assigns providers in dependency
 * order, and inject() forwards the fragment to a members injector built on the PublishPresenter
 * provider. BaseService and RequestView come from the GeetionComponent on each request via
 * BaseServiceProviderC and VenderApiProviderC. The WorkApiImpl, WorkApi, WorkListView and
 * presenter providers go through DoubleCheck, so each produces one instance per component.
 * Construction requires a WorkPublishComponentBuilder, which builder() returns.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.base.service.BaseService;
import com.peldelor.geetionlib.vender.request.RequestView;
import com.jalrevo.yidongbangong.di.factory.WorkFactory;
import com.jalrevo.yidongbangong.di.factory.WorkManagerFactory;
import com.jalrevo.yidongbangong.logic.work.WorkApi;
import com.jalrevo.yidongbangong.logic.work.WorkApiImpl;
import com.jalrevo.yidongbangong.logic.work.WorkApiFactory;
import com.jalrevo.yidongbangong.logic.work.WorkListView;
import com.jalrevo.yidongbangong.logic.work.publish.PublishPresenter;
import com.jalrevo.yidongbangong.logic.work.publish.PublishPresenterFactory;
import com.jalrevo.yidongbangong.logic.work.publish.WorkPublishFragment;
import com.jalrevo.yidongbangong.logic.work.publish.WorkPublishFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class WorkPublishComponentImpl implements WorkPublishFragmentInjector {
    private Provider<WorkApiImpl> workApiProvider;

    private Provider<BaseService> baseServiceProvider;

    private Provider<WorkApi> workRepositoryProvider;

    private Provider<WorkListView> workRouterProvider;

    private Provider<RequestView> venderApiProvider;

    private Provider<PublishPresenter> workPublishPresenterProvider;

    private MembersInjector<WorkPublishFragment> workPublishFragmentInjector;

    WorkPublishComponentImpl(WorkPublishComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static WorkPublishComponentBuilder builder() {
        return new WorkPublishComponentBuilder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WorkPublishComponentBuilder builder) {

        // Assigned first because the WorkApiImpl factory below captures this provider; moving it
        // later would pass null.
        this.baseServiceProvider =
                new BaseServiceProviderC(builder.geetionComponent);

        // DoubleCheck memoizes the first WorkApiImpl for every later get(). The no-op members
        // injector adds no injection after construction.
        this.workApiProvider =
                DoubleCheck.provider(WorkApiFactory.create(MembersInjectors.noOp(), baseServiceProvider));

        // Needs workApiProvider to be assigned already. It combines that provider with the
        // builder's WorkModule and is exposed as the WorkApi type.
        this.workRepositoryProvider =
                DoubleCheck.provider(WorkFactory.create(builder.workModule, workApiProvider));

        // Uses only the WorkModule, so its position among the earlier providers is free.
        this.workRouterProvider =
                DoubleCheck.provider(WorkManagerFactory.create(builder.workModule));

        this.venderApiProvider =
                new VenderApiProviderC(builder.geetionComponent);

        // The factory is given the present values of the repository, WorkListView and RequestView
        // fields. Each must be set before this point, or the factory would receive null.
        this.workPublishPresenterProvider =
                DoubleCheck.provider(
                        PublishPresenterFactory.create(
                                MembersInjectors.noOp(), workRepositoryProvider, workRouterProvider, venderApiProvider));

        // Must follow the presenter provider it wraps.
        this.workPublishFragmentInjector =
                WorkPublishFragmentMembersInjector.create(workPublishPresenterProvider);
    }

    @Override
    public void inject(WorkPublishFragment fragment) {
        // Because the presenter provider is memoized, every fragment injected through this
        // component shares any presenter it supplies.
        workPublishFragmentInjector.injectMembers(fragment);
    }

}
