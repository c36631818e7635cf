/*
 * Builds the dependency graph for a GroupDetailFragment and injects it. A
 * GroupDetailComponentBuilder supplies the shared GeetionComponent and a GroupModule. initialize
 * chains providers from the component's BaseService through GroupModel, GroupRepository and
 * GroupView up to a GroupDetailPresenter, and the members injector hands that presenter to the
 * fragment. Instances come only from builder(), and inject can then be called on any number of
 * fragments.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.base.service.BaseService;
import com.peldelor.geetionlib.vender.request.RequestView;
import com.jalrevo.yidongbangong.logic.group.GroupModel;
import com.jalrevo.yidongbangong.logic.group.GroupModel_Factory;
import com.jalrevo.yidongbangong.logic.group.GroupRepository;
import com.jalrevo.yidongbangong.logic.group.GroupView;
import com.jalrevo.yidongbangong.logic.group.detail.GroupDetailFragment;
import com.jalrevo.yidongbangong.logic.group.detail.GroupDetailPresenter;
import com.jalrevo.yidongbangong.logic.group.detail.GroupDetailPresenterFactory;
import com.jalrevo.yidongbangong.logic.group.detail.GroupDetailFragmentMembersInjector;
import com.jalrevo.yidongbangong.di.factory.GroupFactory;
import com.jalrevo.yidongbangong.di.factory.GroupManagerFactory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class DaggerGroupDetailComponent implements GroupDetailFragmentInjector {

  /**
   * True when Java assertions are disabled for this class, which turns the constructor's
   * null-builder check into a no-op.
   */
  private static final boolean assertionsOff;

  private Provider<BaseService> baseServiceProvider;

  /**
   * Wrapped in DoubleCheck, like the other cached providers here: the first get builds the
   * GroupModel and later calls return that same instance for this component.
   */
  private Provider<GroupModel> presenterProvider;

  private Provider<GroupRepository> repositoryProvider;

  private Provider<GroupView> dataSourceProvider;

  private Provider<RequestView> vendorProvider;

  private Provider<GroupDetailPresenter> viewModelProvider;

  private MembersInjector<GroupDetailFragment> injector;

  static {
    boolean z;
    if (!DaggerGroupDetailComponent.class.desiredAssertionStatus()) {
      z=true;
    } else {
      z=false;
    }

    assertionsOff=z;
  }

  /**
   * Package-private so callers go through the builder. With assertions on, a null builder fails
   * here with AssertionError; with them off, it fails on the first field read in initialize.
   */
  DaggerGroupDetailComponent(GroupDetailComponentBuilder builder) {
    if(!(assertionsOff||builder!=null)) throw new AssertionError();
    initialize(builder);
  }

  public static GroupDetailComponentBuilder builder() {
    return new GroupDetailComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final GroupDetailComponentBuilder builder) {
    this.baseServiceProvider=new GroupDetailBaseServiceProvider(builder.appComponent);
    this.presenterProvider=dagger.internal.DoubleCheck.provider(GroupModel_Factory.create(MembersInjectors.noOp(),baseServiceProvider));
    this.repositoryProvider=dagger.internal.DoubleCheck.provider(GroupFactory.create(builder.groupModule,presenterProvider));
    // Built from the module alone, independent of the BaseService and GroupModel chain.
    this.dataSourceProvider=dagger.internal.DoubleCheck.provider(GroupManagerFactory.create(builder.groupModule));
    // Not cached, so each get asks the GeetionComponent again; only the presenter that consumes it
    // is memoized.
    this.vendorProvider=new GroupDetailVendorProvider(builder.appComponent);
    this.viewModelProvider=
        dagger.internal.DoubleCheck.provider(
                GroupDetailPresenterFactory.create(MembersInjectors.noOp(),repositoryProvider,dataSourceProvider,vendorProvider));
  
    // Because the presenter provider is cached, every fragment injected through one component
    // instance receives the same GroupDetailPresenter.
    this.injector=GroupDetailFragmentMembersInjector.create(viewModelProvider);
  }

  @Override
  public void inject(GroupDetailFragment fragment) {
    injector.injectMembers(fragment);
  }
}
