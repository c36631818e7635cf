/*
 * Builds the dependency graph for a GroupDetailMemberFragment and injects it. Its builder provides
 * a GeetionComponent, the source of BaseService and RequestView, and a GroupModule, the source of
 * GroupRepository and GroupView. initialize wires these into a single cached GroupDetailPresenter,
 * which the members injector places into each fragment passed to inject. The constructor must run
 * initialize before inject is usable, since the injector field is otherwise null.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.base.service.BaseService;
import com.peldelor.geetionlib.vender.request.RequestView;
import com.jalrevo.yidongbangong.logic.group.GroupModel;
import com.jalrevo.yidongbangong.logic.group.GroupModel_Factory;
import com.jalrevo.yidongbangong.logic.group.GroupRepository;
import com.jalrevo.yidongbangong.logic.group.GroupView;
import com.jalrevo.yidongbangong.logic.group.detail.GroupDetailMemberFragment;
import com.jalrevo.yidongbangong.logic.group.detail.GroupDetailPresenter;
import com.jalrevo.yidongbangong.logic.group.detail.GroupDetailPresenterFactory;
import com.jalrevo.yidongbangong.logic.group.detail.GroupDetailMemberFragmentMembersInjector;
import com.jalrevo.yidongbangong.di.factory.GroupFactory;
import com.jalrevo.yidongbangong.di.factory.GroupManagerFactory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class DaggerGroupDetailMemberComponent implements GroupDetailMemberFragmentInjector {

  /**
   * Reflects the class's desired assertion status, inverted: true means assertions are off and the
   * builder check is skipped.
   */
  private static final boolean assertionsOff;

  private Provider<BaseService> baseServiceProvider;

  /**
   * Cached via DoubleCheck; GroupFactory reads this provider, so the GroupModel is shared by the
   * repository for the component's lifetime.
   */
  private Provider<GroupModel> presenterProvider;

  private Provider<GroupRepository> repositoryProvider;

  private Provider<GroupView> dataSourceProvider;

  private Provider<RequestView> vendorProvider;

  private Provider<GroupDetailPresenter> viewModelProvider;

  private MembersInjector<GroupDetailMemberFragment> injector;

  static {
    boolean z;
    if (!DaggerGroupDetailMemberComponent.class.desiredAssertionStatus()) {
      z=true;
    } else {
      z=false;
    }

    assertionsOff=z;
  }

  /**
   * A null builder raises AssertionError only with assertions enabled; otherwise initialize fails
   * when it reads builder.appComponent.
   */
  DaggerGroupDetailMemberComponent(GroupDetailMemberComponentBuilder builder) {
    if(!(assertionsOff||builder!=null)) throw new AssertionError();
    initialize(builder);
  }

  public static GroupDetailMemberComponentBuilder builder() {
    return new GroupDetailMemberComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final GroupDetailMemberComponentBuilder builder) {
    this.baseServiceProvider=new GroupDetailMemberBaseServiceProvider(builder.appComponent);
    this.presenterProvider=dagger.internal.DoubleCheck.provider(GroupModel_Factory.create(MembersInjectors.noOp(),baseServiceProvider));
    this.repositoryProvider=dagger.internal.DoubleCheck.provider(GroupFactory.create(builder.groupModule,presenterProvider));
    // Depends only on the module, so its position relative to the GroupModel chain is free, but it
    // must precede viewModelProvider.
    this.dataSourceProvider=dagger.internal.DoubleCheck.provider(GroupManagerFactory.create(builder.groupModule));
    this.vendorProvider=new GroupDetailMemberVendorProvider(builder.appComponent);
    this.viewModelProvider=
            dagger.internal.DoubleCheck.provider(
                    GroupDetailPresenterFactory.create(MembersInjectors.noOp(),repositoryProvider,dataSourceProvider,vendorProvider));

    // The cached presenter provider goes into the injector, so one component instance yields one
    // presenter for every fragment it injects.
    this.injector=GroupDetailMemberFragmentMembersInjector.create(viewModelProvider);
  }

  @Override
  public void inject(GroupDetailMemberFragment fragment) {
    // Forwards to the members injector built during construction.
    injector.injectMembers(fragment);
  }
}
