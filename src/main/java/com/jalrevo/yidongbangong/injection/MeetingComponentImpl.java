/*
 * Wires the dependencies behind MeetingFragment. The GeetionComponent gives BaseService and
 * RequestView. WorkModule adapts a cached WorkApiImpl into WorkApi and also supplies a
 * WorkListView. These three feed one cached MeetingPresenter. The providers are set up in
 * initialize, in dependency order, and inject hands the presenter to the fragment.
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
import com.jalrevo.yidongbangong.logic.work.meeting.MeetingFragment;
import com.jalrevo.yidongbangong.logic.work.meeting.MeetingFragment_MembersInjector;
import com.jalrevo.yidongbangong.logic.work.meeting.MeetingPresenter;
import com.jalrevo.yidongbangong.logic.work.meeting.MeetingPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class MeetingComponentImpl implements MeetingFragmentInjector {
  private Provider<BaseService> baseProvider;

  private Provider<WorkApiImpl> modelProvider;

  private Provider<WorkApi> repositoryProvider;

  private Provider<WorkListView> serviceProvider;

  private Provider<RequestView> vendorProvider;

  private Provider<MeetingPresenter> presenterProvider;

  private MembersInjector<MeetingFragment> membersInjector;

  MeetingComponentImpl(MeetingComponentBuilder builder) {
    // Active only when assertions are enabled; without them, a null builder fails on
    // builder.appComponent instead.
    assert builder != null;
    initialize(builder);
  }

  public static MeetingComponentBuilder builder() {
    return new MeetingComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MeetingComponentBuilder builder) {

    // Every later provider holds a reference to an earlier one, so these assignments must stay in
    // this order; a provider read before it is assigned would be passed as null.
    this.baseProvider =
        new com.jalrevo.yidongbangong.injection.MeetingBaseProvider(builder.appComponent);

    // DoubleCheck makes the first get() create the WorkApiImpl and every later get() return that
    // same object. The cache belongs to this component instance only.
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(WorkApiFactory.create(MembersInjectors.noOp(), baseProvider));

    this.repositoryProvider =
        dagger.internal.DoubleCheck.provider(WorkFactory.create(builder.module, modelProvider));

    // Built from the module alone; it does not depend on the model chain above.
    this.serviceProvider = dagger.internal.DoubleCheck.provider(WorkManagerFactory.create(builder.module));

    // Left uncached, so each get() calls the component again.
    this.vendorProvider =
        new com.jalrevo.yidongbangong.injection.MeetingVenderProvider(builder.appComponent);

    // Cached as well, so fragments injected through this same instance share one MeetingPresenter.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            MeetingPresenter_Factory.create(
                MembersInjectors.noOp(), repositoryProvider, serviceProvider, vendorProvider));

    this.membersInjector = MeetingFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(MeetingFragment fragment) {
    membersInjector.injectMembers(fragment);
  }
}
