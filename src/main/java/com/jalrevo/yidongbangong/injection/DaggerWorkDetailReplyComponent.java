/*
 * Builds the object graph behind one WorkDetailReplyFragment. initialize() reads geetionComponent
 * and workModule from a WorkDetailReplyComponentBuilder and gets BaseService and RequestView
 * through the shared AppContextProvider and ApiServiceProvider adapters. BaseService becomes a
 * cached WorkApiImpl, and workModule turns it into a WorkApi and also supplies a WorkListView.
 * Those three feed a cached WorkDetailReplyPresenter. inject() gives the fragment to
 * WorkDetailReplyFragmentMembersInjector, which draws on that presenter provider. The wiring
 * matches DaggerWorkDetailComponent except for the adapter classes and the builder type.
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
import com.jalrevo.yidongbangong.logic.work.detail.WorkDetailReplyFragment;
import com.jalrevo.yidongbangong.logic.work.detail.WorkDetailReplyFragmentMembersInjector;
import com.jalrevo.yidongbangong.logic.work.detail.WorkDetailReplyPresenter;
import com.jalrevo.yidongbangong.logic.work.detail.WorkDetailReplyPresenterFactory;

import dagger.internal.MembersInjectors;

public final class DaggerWorkDetailReplyComponent implements WorkDetailReplyComponent {
  /**
   * True when assertions are off for this class, which skips the constructor's builder null check.
   */
  private static final boolean assertionsOff;
  private javax.inject.Provider<BaseService> appContextProvider;
  private javax.inject.Provider<WorkApiImpl> workApiImplProvider;
  private javax.inject.Provider<WorkApi> workApiProvider;
  private javax.inject.Provider<WorkListView> workListViewProvider;
  private javax.inject.Provider<RequestView> apiServiceProvider;
  private javax.inject.Provider<WorkDetailReplyPresenter> workDetailReplyPresenterProvider;
  private dagger.MembersInjector<WorkDetailReplyFragment> workDetailReplyFragmentInjector;

  static {
    assertionsOff = !DaggerWorkDetailReplyComponent.class.desiredAssertionStatus();
  }

  /**
   * A null builder raises AssertionError only with assertions enabled; otherwise the null is hit
   * in initialize.
   */
  DaggerWorkDetailReplyComponent(WorkDetailReplyComponentBuilder builder) {  if (!assertionsOff && builder == null) {      throw new AssertionError();    }    initialize(builder);  }

  public static WorkDetailReplyComponentBuilder builder() {    return new WorkDetailReplyComponentBuilder();  }

  /**
   * Order is required: WorkFactory needs workApiImplProvider and the presenter needs the three
   * providers before it, so each must already be assigned.
   */
  private void initialize(final WorkDetailReplyComponentBuilder builder) {
    this.appContextProvider =
        new AppContextProvider(builder.geetionComponent);
    // Cached with DoubleCheck: one WorkApiImpl per component, created from appContextProvider on the
    // first get().
    this.workApiImplProvider =
        dagger.internal.DoubleCheck.provider(WorkApiFactory.create(MembersInjectors.noOp(), appContextProvider));
    // The cached WorkApiImpl and workModule give the WorkApi; DoubleCheck keeps that result for as
    // long as the component lives.
    this.workApiProvider =
        dagger.internal.DoubleCheck.provider(
            WorkFactory.create(builder.workModule, workApiImplProvider));
    // Depends only on workModule and is built once per component.
    this.workListViewProvider =
        dagger.internal.DoubleCheck.provider(
            WorkManagerFactory.create(builder.workModule));
    // Not wrapped in DoubleCheck, so requestView() is called on geetionComponent for each get().
    this.apiServiceProvider =
        new ApiServiceProvider(builder.geetionComponent);
    // DoubleCheck keeps one WorkDetailReplyPresenter per component; MembersInjectors.noOp() is the
    // library's do-nothing members injector.
    this.workDetailReplyPresenterProvider =
            dagger.internal.DoubleCheck.provider(WorkDetailReplyPresenterFactory.create(MembersInjectors.noOp(), workApiProvider, workListViewProvider, apiServiceProvider));
    this.workDetailReplyFragmentInjector =
        WorkDetailReplyFragmentMembersInjector.create(workDetailReplyPresenterProvider);
  }

  /**
   * Every fragment passed to this component is served by the same
   * workDetailReplyPresenterProvider.
   */
  @Override
  public void inject(WorkDetailReplyFragment mainActivity) {
    workDetailReplyFragmentInjector.injectMembers(mainActivity);
  }
}
