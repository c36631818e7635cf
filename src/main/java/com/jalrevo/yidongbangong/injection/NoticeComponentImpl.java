/*
 * Wires NoticeFragment's dependencies from the shared GeetionComponent and a WorkModule.
 * BaseService leads to a cached WorkApiImpl, which the module exposes as WorkApi. The module also
 * supplies WorkListView, and the component supplies RequestView. All of these feed one cached
 * NoticePresenter that inject places into the fragment. The graph is built once, in initialize, in
 * dependency order.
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
import com.jalrevo.yidongbangong.logic.work.notice.NoticeFragment;
import com.jalrevo.yidongbangong.logic.work.notice.NoticeFragment_MembersInjector;
import com.jalrevo.yidongbangong.logic.work.notice.NoticePresenter;
import com.jalrevo.yidongbangong.logic.work.notice.NoticePresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class NoticeComponentImpl implements NoticeFragmentInjector {
  private Provider<BaseService> baseProvider;

  private Provider<WorkApiImpl> modelProvider;

  private Provider<WorkApi> repositoryProvider;

  private Provider<WorkListView> serviceProvider;

  private Provider<RequestView> vendorProvider;

  private Provider<NoticePresenter> presenterProvider;

  private MembersInjector<NoticeFragment> membersInjector;

  NoticeComponentImpl(NoticeComponentBuilder builder) {
    // This check only runs when assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static NoticeComponentBuilder builder() {
    return new NoticeComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final NoticeComponentBuilder builder) {

    // Later factories capture the provider reference at creation time, so each provider must be
    // assigned before the line that uses it.
    this.baseProvider =
        new com.jalrevo.yidongbangong.injection.NoticeBaseProvider(builder.appComponent);

    // DoubleCheck makes this provider create the WorkApiImpl once and then return that object on
    // every later call, within this component instance.
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(WorkApiFactory.create(MembersInjectors.noOp(), baseProvider));

    this.repositoryProvider =
        dagger.internal.DoubleCheck.provider(WorkFactory.create(builder.module, modelProvider));

    // Uses only the module, so it is independent of the model and repository providers.
    this.serviceProvider = dagger.internal.DoubleCheck.provider(WorkManagerFactory.create(builder.module));

    // Not cached, so every get() goes back to the component.
    this.vendorProvider =
        new com.jalrevo.yidongbangong.injection.NoticeVenderProvider(builder.appComponent);

    // Cached, so each NoticeFragment injected through this instance gets the same NoticePresenter.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            NoticePresenter_Factory.create(
                MembersInjectors.noOp(), repositoryProvider, serviceProvider, vendorProvider));

    this.membersInjector = NoticeFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(NoticeFragment fragment) {
    membersInjector.injectMembers(fragment);
  }
}
