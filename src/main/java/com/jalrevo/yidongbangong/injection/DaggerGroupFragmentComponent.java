/*
 * Builds the dependency graph for a GroupFragment and injects it. A GroupFragmentComponentBuilder
 * supplies the GeetionComponent and GroupModule. initialize links BaseService to GroupModel,
 * GroupModel to GroupRepository, and combines that with GroupView and RequestView into a cached
 * GroupPresenter. The members injector places that GroupPresenter into each fragment handed to
 * inject.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.base.service.BaseService;
import com.peldelor.geetionlib.vender.request.RequestView;
import com.jalrevo.yidongbangong.logic.group.GroupFragment;
import com.jalrevo.yidongbangong.logic.group.GroupModel;
import com.jalrevo.yidongbangong.logic.group.GroupModel_Factory;
import com.jalrevo.yidongbangong.logic.group.GroupRepository;
import com.jalrevo.yidongbangong.logic.group.GroupView;
import com.jalrevo.yidongbangong.logic.group.GroupPresenter;
import com.jalrevo.yidongbangong.logic.group.GroupPresenter_Factory;
import com.jalrevo.yidongbangong.logic.group.GroupFragment_MembersInjector;
import com.jalrevo.yidongbangong.di.factory.GroupFactory;
import com.jalrevo.yidongbangong.di.factory.GroupManagerFactory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class DaggerGroupFragmentComponent implements GroupFragmentInjector {

  /**
   * True when assertions are disabled for this class, making the constructor's builder check
   * inert.
   */
  private static final boolean assertionsOff;

  private Provider<BaseService> baseServiceProvider;

  private Provider<GroupModel> presenterProvider;

  private Provider<GroupRepository> repositoryProvider;

  private Provider<GroupView> dataSourceProvider;

  private Provider<RequestView> vendorProvider;

  /**
   * Named viewModelProvider but holds the GroupPresenter; DoubleCheck makes it return one instance
   * per component.
   */
  private Provider<GroupPresenter> viewModelProvider;

  private MembersInjector<GroupFragment> injector;

  static {
    boolean z;
    if (!DaggerGroupFragmentComponent.class.desiredAssertionStatus()) {
      z=true;
    } else {
      z=false;
    }

    assertionsOff=z;
  }

  /**
   * Only the builder calls this; with assertions enabled, a null builder stops here with
   * AssertionError.
   */
  DaggerGroupFragmentComponent(GroupFragmentComponentBuilder builder) {
    if(!(assertionsOff||builder!=null)) throw new AssertionError();
    initialize(builder);
  }

  public static GroupFragmentComponentBuilder builder() {
    return new GroupFragmentComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final GroupFragmentComponentBuilder builder) {
    this.baseServiceProvider=new GroupFragmentBaseServiceProvider(builder.appComponent);
    this.presenterProvider=dagger.internal.DoubleCheck.provider(GroupModel_Factory.create(MembersInjectors.noOp(),baseServiceProvider));
    this.repositoryProvider=dagger.internal.DoubleCheck.provider(GroupFactory.create(builder.groupModule,presenterProvider));
    this.dataSourceProvider=dagger.internal.DoubleCheck.provider(GroupManagerFactory.create(builder.groupModule));
    // Unwrapped, so RequestView is fetched from the GeetionComponent on every get.
    this.vendorProvider=new GroupFragmentVendorProvider(builder.appComponent);
    this.viewModelProvider=dagger.internal.DoubleCheck.provider(GroupPresenter_Factory.create(MembersInjectors.noOp(),repositoryProvider,dataSourceProvider,vendorProvider));
    // The injector takes the cached presenter provider, so all fragments injected by this
    // component share one GroupPresenter.
    this.injector=GroupFragment_MembersInjector.create(viewModelProvider);
  }

  @Override
  public void inject(GroupFragment fragment) {
    injector.injectMembers(fragment);
  }
}
