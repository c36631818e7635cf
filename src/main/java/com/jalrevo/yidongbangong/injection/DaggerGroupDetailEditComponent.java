/*
 * Builds the dependency graph for a GroupDetailEditFragment and injects it. The graph has the same
 * shape as the group detail graph: BaseService feeds GroupModel, GroupModel feeds GroupRepository,
 * and those together with GroupView and RequestView build a GroupDetailPresenter. The only
 * difference is the target fragment type and its members injector. A
 * GroupDetailEditComponentBuilder supplies the GeetionComponent and GroupModule before
 * construction.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.base.service.BaseService;
import com.peldelor.geetionlib.vender.request.RequestView;
import com.jalrevo.yidongbangong.logic.group.GroupModel;
import com.jalrevo.yidongbangong.logic.group.GroupModel_Factory;
import com.jalrevo.yidongbangong.logic.group.GroupRepository;
import com.jalrevo.yidongbangong.logic.group.GroupView;
import com.jalrevo.yidongbangong.logic.group.detail.GroupDetailEditFragment;
import com.jalrevo.yidongbangong.logic.group.detail.GroupDetailPresenter;
import com.jalrevo.yidongbangong.logic.group.detail.GroupDetailPresenterFactory;
import com.jalrevo.yidongbangong.logic.group.detail.GroupDetailEditFragment_MembersInjector;
import com.jalrevo.yidongbangong.di.factory.GroupFactory;
import com.jalrevo.yidongbangong.di.factory.GroupManagerFactory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class DaggerGroupDetailEditComponent implements GroupDetailEditFragmentInjector {

  /**
   * Set once at class load to whether assertions are disabled; it decides whether the
   * constructor's null check can fire.
   */
  private static final boolean assertionsOff;

  private Provider<BaseService> baseServiceProvider;

  /**
   * Memoized with DoubleCheck, so at most one GroupModel exists per component instance, and the
   * repository below is built from it.
   */
  private Provider<GroupModel> presenterProvider;

  private Provider<GroupRepository> repositoryProvider;

  private Provider<GroupView> dataSourceProvider;

  private Provider<RequestView> vendorProvider;

  private Provider<GroupDetailPresenter> viewModelProvider;

  private MembersInjector<GroupDetailEditFragment> injector;

  static {
    boolean z;
    if (!DaggerGroupDetailEditComponent.class.desiredAssertionStatus()) {
      z=true;
    } else {
      z=false;
    }

    assertionsOff=z;
  }

  /**
   * Reachable only from the builder; the AssertionError fires only when assertions are enabled and
   * the builder is null.
   */
  DaggerGroupDetailEditComponent(GroupDetailEditComponentBuilder builder) {
    if(!(assertionsOff||builder!=null)) throw new AssertionError();
    initialize(builder);
  }

  public static GroupDetailEditComponentBuilder builder() {
    return new GroupDetailEditComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final GroupDetailEditComponentBuilder builder) {
    this.baseServiceProvider=new GroupDetailEditBaseServiceProvider(builder.appComponent);
    this.presenterProvider=dagger.internal.DoubleCheck.provider(GroupModel_Factory.create(MembersInjectors.noOp(),baseServiceProvider));
    this.repositoryProvider=dagger.internal.DoubleCheck.provider(GroupFactory.create(builder.groupModule,presenterProvider));
    this.dataSourceProvider=dagger.internal.DoubleCheck.provider(GroupManagerFactory.create(builder.groupModule));
    // Left unwrapped, so every get calls through to the GeetionComponent rather than reusing a
    // stored value.
    this.vendorProvider=new GroupDetailEditVendorProvider(builder.appComponent);
    this.viewModelProvider=
            dagger.internal.DoubleCheck.provider(
                    GroupDetailPresenterFactory.create(MembersInjectors.noOp(),repositoryProvider,dataSourceProvider,vendorProvider));
  
    // The injector receives the cached presenter provider, so fragments injected by the same
    // component share one GroupDetailPresenter.
    this.injector=GroupDetailEditFragment_MembersInjector.create(viewModelProvider);
  }

  @Override
  public void inject(GroupDetailEditFragment fragment) {
    // Does no work of its own; it delegates to the injector prepared in initialize.
    injector.injectMembers(fragment);
  }
}
