/*
 * Wires the object graph for WorkListFragment. initialize() assigns providers in dependency order,
 * and inject() passes the fragment to a members injector built on the WorkListPresenter provider.
 * BaseService and RequestView are fetched from the GeetionComponent on every request via
 * BaseServiceProviderB and VenderApiProviderB. The WorkApiImpl, WorkApi, WorkListView and
 * presenter providers are DoubleCheck-wrapped, so each produces one instance per component.
 * Construction needs a WorkListComponentBuilder, which builder() returns.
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
import com.jalrevo.yidongbangong.logic.work.gather.WorkListFragment;
import com.jalrevo.yidongbangong.logic.work.gather.WorkListFragmentMembersInjector;
import com.jalrevo.yidongbangong.logic.work.gather.WorkListPresenter;
import com.jalrevo.yidongbangong.logic.work.gather.WorkListPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class WorkListComponentImpl implements WorkListFragmentInjector {
    private Provider<WorkApiImpl> workApiProvider;

    private Provider<BaseService> baseServiceProvider;

    private Provider<WorkApi> workRepositoryProvider;

    private Provider<WorkListView> workRouterProvider;

    private Provider<RequestView> venderApiProvider;

    private Provider<WorkListPresenter> workListPresenterProvider;

    private MembersInjector<WorkListFragment> workListFragmentInjector;

    WorkListComponentImpl(WorkListComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static WorkListComponentBuilder builder() {
        return new WorkListComponentBuilder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WorkListComponentBuilder builder) {

        // Must precede workApiProvider, whose factory is handed this field's current value and
        // would otherwise receive null.
        this.baseServiceProvider =
                new BaseServiceProviderB(builder.geetionComponent);

        // DoubleCheck returns the first WorkApiImpl on every later get(). The no-op members
        // injector performs no injection after construction.
        this.workApiProvider = DoubleCheck.provider(WorkApiFactory.create(MembersInjectors.noOp(), baseServiceProvider));

        // Exposed as the WorkApi type, but fed by the WorkApiImpl provider above together with the
        // builder's WorkModule.
        this.workRepositoryProvider =
                DoubleCheck.provider(WorkFactory.create(builder.workModule, workApiProvider));

        // Depends on the WorkModule alone, so it can sit anywhere after the builder's fields are
        // read.
        this.workRouterProvider =
                DoubleCheck.provider(WorkManagerFactory.create(builder.workModule));

        this.venderApiProvider =
                new VenderApiProviderB(builder.geetionComponent);

        // The factory takes the current values of the repository, router and RequestView fields.
        // Each must be assigned before this line, or null would be passed.
        this.workListPresenterProvider =
                DoubleCheck.provider(
                        WorkListPresenterFactory.create(
                                MembersInjectors.noOp(), workRepositoryProvider, workRouterProvider, venderApiProvider));

        // Created last because it needs the completed presenter provider.
        this.workListFragmentInjector = WorkListFragmentMembersInjector.create(workListPresenterProvider);
    }

    @Override
    public void inject(WorkListFragment fragment) {
        // The presenter provider is memoized, so fragments injected through one component share
        // any presenter it supplies.
        workListFragmentInjector.injectMembers(fragment);
    }

}
