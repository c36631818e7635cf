/*
 * Builds the object graph behind one UpdateCommonFragment. initialize() reads geetionComponent and
 * meInformationDataModule from an UpdateCommonComponentBuilder and turns BaseService into a cached
 * UpdateCommonRepositoryImpl. The module makes that into an UpdateCommonRepository and also
 * supplies an UpdateCommonView. Unlike the user and work components, the presenter here takes only
 * those two providers and no RequestView. inject() passes the fragment to
 * UpdateCommonFragmentMembersInjector, which is fed by the cached presenter provider.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.base.service.BaseService;
import com.jalrevo.yidongbangong.di.factory.MeInformationDataBindFactory;
import com.jalrevo.yidongbangong.di.factory.MeInformationDataModuleFactory;
import com.jalrevo.yidongbangong.logic.main.me.information.UpdateCommonRepositoryImpl;
import com.jalrevo.yidongbangong.logic.main.me.information.UpdateCommonRepositoryImplFactory;
import com.jalrevo.yidongbangong.logic.main.me.information.UpdateCommonFragment;
import com.jalrevo.yidongbangong.logic.main.me.information.UpdateCommonFragmentMembersInjector;
import com.jalrevo.yidongbangong.logic.main.me.information.UpdateCommonView;
import com.jalrevo.yidongbangong.logic.main.me.information.UpdateCommonPresenter;
import com.jalrevo.yidongbangong.logic.main.me.information.UpdateCommonRepository;
import com.jalrevo.yidongbangong.logic.main.me.information.UpdatePresenterFactory;

import dagger.internal.MembersInjectors;

public final class DaggerUpdateCommonComponent implements UpdateCommonFragmentInjector {
  private static final boolean assertionsOff;
  private javax.inject.Provider<BaseService> appContextProvider;
  /**
   * Provides the cached UpdateCommonRepositoryImpl from which the repository binding is built.
   */
  private javax.inject.Provider<UpdateCommonRepositoryImpl> updateCommonApiProvider;
  private javax.inject.Provider<UpdateCommonRepository> updateCommonRepositoryProvider;
  private javax.inject.Provider<UpdateCommonView> updateCommonHelperProvider;
  private javax.inject.Provider<UpdateCommonPresenter> updateCommonPresenterProvider;
  private dagger.MembersInjector<UpdateCommonFragment> updateCommonFragmentInjector;

  static {
    // Computed once at class load; when assertions are disabled, the constructor's null check on
    // the builder does not run.
    assertionsOff = !DaggerUpdateCommonComponent.class.desiredAssertionStatus();
  }

  DaggerUpdateCommonComponent(UpdateCommonComponentBuilder builder) {  if (!assertionsOff && builder == null) {      throw new AssertionError();    }    initialize(builder);  }

  public static UpdateCommonComponentBuilder builder() {    return new UpdateCommonComponentBuilder();  }

  /**
   * Each assignment reads providers assigned above it, so reordering would hand a still-null field
   * to a factory.
   */
  private void initialize(final UpdateCommonComponentBuilder builder) {
    this.appContextProvider =
        new UpdateAppContextProvider(builder.geetionComponent);
    this.updateCommonApiProvider =
        dagger.internal.DoubleCheck.provider(UpdateCommonRepositoryImplFactory.create(MembersInjectors.noOp(), appContextProvider));
    // The module plus the cached implementation yield the UpdateCommonRepository, which is itself
    // cached, so one repository exists per component.
    this.updateCommonRepositoryProvider =
        dagger.internal.DoubleCheck.provider(
          MeInformationDataBindFactory.create(builder.meInformationDataModule, updateCommonApiProvider));
    this.updateCommonHelperProvider =
            dagger.internal.DoubleCheck.provider(MeInformationDataModuleFactory.create(builder.meInformationDataModule));
    // The presenter needs only the repository and the view; DoubleCheck keeps one presenter per
    // component.
    this.updateCommonPresenterProvider =
            dagger.internal.DoubleCheck.provider(UpdatePresenterFactory.create(MembersInjectors.noOp(), updateCommonRepositoryProvider, updateCommonHelperProvider));
    this.updateCommonFragmentInjector =
        UpdateCommonFragmentMembersInjector.create(updateCommonPresenterProvider);
  }

  /**
   * Every fragment passed in is served by the same updateCommonPresenterProvider built in
   * initialize.
   */
  @Override
  public void inject(UpdateCommonFragment updateCommonFragment) {
    updateCommonFragmentInjector.injectMembers(updateCommonFragment);
  }
}
