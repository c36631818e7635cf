/*
 * Takes geetionComponent and workModule from a WorkDetailComponentBuilder; when the component is
 * created through its build(), both are non-null. initialize() feeds the
 * WorkDetailAppContextProvider and WorkDetailApiServiceProvider adapters into the work chain,
 * which ends in a WorkDetailPresenter cached per component. inject() hands the fragment to
 * WorkDetailFragmentMembersInjector, which draws on that presenter provider. Besides the static
 * assertion flag, the component holds only these provider fields, all assigned once in the
 * constructor.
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
import com.jalrevo.yidongbangong.logic.work.detail.WorkDetailFragment;
import com.jalrevo.yidongbangong.logic.work.detail.WorkDetailFragmentMembersInjector;
import com.jalrevo.yidongbangong.logic.work.detail.WorkDetailPresenter;
import com.jalrevo.yidongbangong.logic.work.detail.WorkDetailPresenterFactory;

import dagger.internal.MembersInjectors;

/**
 * Wires one WorkDetailFragment. It builds the same WorkApiImpl, WorkApi and WorkListView chain as the
 * reply components, but with separate cached instances.
 */
public final class DaggerWorkDetailComponent implements WorkDetailFragmentInjector {
  private static final boolean assertionsOff;
  private javax.inject.Provider<BaseService> appContextProvider;
  private javax.inject.Provider<WorkApiImpl> workApiImplProvider;
  private javax.inject.Provider<WorkApi> workApiProvider;
  private javax.inject.Provider<WorkListView> workListViewProvider;
  /**
   * Left uncached, so every get() goes back to geetionComponent.requestView().
   */
  private javax.inject.Provider<RequestView> apiServiceProvider;
  private javax.inject.Provider<WorkDetailPresenter> workDetailPresenterProvider;
  private dagger.MembersInjector<WorkDetailFragment> workDetailFragmentInjector;

  static {
    // Set at class load; when assertions are disabled, the constructor does not check its builder
    // for null.
    assertionsOff = !DaggerWorkDetailComponent.class.desiredAssertionStatus();
  }

  /**
   * A null builder gives AssertionError with assertions on, or NullPointerException from
   * initialize with them off.
   */
  DaggerWorkDetailComponent(WorkDetailComponentBuilder builder) {  if (!assertionsOff && builder == null) {      throw new AssertionError();    }    initialize(builder);  }

  public static WorkDetailComponentBuilder builder() {    return new WorkDetailComponentBuilder();  }

  /**
   * Providers are assigned in dependency order, each built from fields set above it; the fragment
   * injector comes last because it needs the presenter provider.
   */
  private void initialize(final WorkDetailComponentBuilder builder) {
    this.appContextProvider =
        new WorkDetailAppContextProvider(builder.geetionComponent);
    // DoubleCheck keeps one WorkApiImpl per component, built on the first get(). Later calls reuse
    // it.
    this.workApiImplProvider =
        dagger.internal.DoubleCheck.provider(WorkApiFactory.create(MembersInjectors.noOp(), appContextProvider));
    // workModule and the cached WorkApiImpl produce the WorkApi, which is also cached, so every
    // get() here returns one object.
    this.workApiProvider =
        dagger.internal.DoubleCheck.provider(
            WorkFactory.create(builder.workModule, workApiImplProvider));
    // The WorkListView depends only on workModule and is cached per component.
    this.workListViewProvider =
        dagger.internal.DoubleCheck.provider(
            WorkManagerFactory.create(builder.workModule));
    this.apiServiceProvider =
        new WorkDetailApiServiceProvider(builder.geetionComponent);
    // The presenter is built from the WorkApi, WorkListView and RequestView providers;
    // MembersInjectors.noOp() supplies an injector that does nothing.
    this.workDetailPresenterProvider =
            dagger.internal.DoubleCheck.provider(WorkDetailPresenterFactory.create(MembersInjectors.noOp(), workApiProvider, workListViewProvider, apiServiceProvider));
    this.workDetailFragmentInjector =
        WorkDetailFragmentMembersInjector.create(workDetailPresenterProvider);
  }

  /**
   * Every fragment passed in is served by the same cached workDetailPresenterProvider.
   */
  @Override
  public void inject(WorkDetailFragment mainActivity) {
    workDetailFragmentInjector.injectMembers(mainActivity);
  }
}
