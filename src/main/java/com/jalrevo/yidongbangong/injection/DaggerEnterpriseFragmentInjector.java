/*
 * Wires the objects that give an EnterpriseFragment its EnterprisePresenter. The builder's
 * GroupModule and GeetionComponent feed a chain of providers: BaseService goes into GroupModel,
 * GroupModel into GroupRepository, and the repository together with GroupView and RequestView into
 * the presenter, whose provider backs the fragment's members injector. All wiring happens once in
 * the constructor, so inject() only runs the members injector.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.base.service.BaseService;
import com.peldelor.geetionlib.vender.request.RequestView;
import com.jalrevo.yidongbangong.di.factory.GroupFactory;
import com.jalrevo.yidongbangong.di.factory.GroupManagerFactory;
import com.jalrevo.yidongbangong.logic.group.GroupModel;
import com.jalrevo.yidongbangong.logic.group.GroupModel_Factory;
import com.jalrevo.yidongbangong.logic.group.GroupRepository;
import com.jalrevo.yidongbangong.logic.group.GroupView;
import com.jalrevo.yidongbangong.logic.group.enterprise.EnterpriseFragment;
import com.jalrevo.yidongbangong.logic.group.enterprise.EnterpriseFragmentMembersInjector;
import com.jalrevo.yidongbangong.logic.group.enterprise.EnterprisePresenter;
import com.jalrevo.yidongbangong.logic.group.enterprise.EnterprisePresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerEnterpriseFragmentInjector implements EnterpriseFragmentInjector {
  private Provider<GroupModel> groupModelProvider;

  private Provider<GroupRepository> groupRepositoryProvider;

  private Provider<GroupView> groupViewProvider;

  private Provider<RequestView> requestViewProvider;

  private Provider<EnterprisePresenter> enterprisePresenterProvider;

  private Provider<BaseService> baseServiceProvider;

  private MembersInjector<EnterpriseFragment>
      membersInjector;

  DaggerEnterpriseFragmentInjector(EnterpriseFragmentInjectorBuilder builder) {
    // Checked only when assertions are enabled; build() passes itself here, so on that path the
    // builder is never null.
    assert builder != null;
    initialize(builder);
  }

  public static EnterpriseFragmentInjectorBuilder builder() {
    return new EnterpriseFragmentInjectorBuilder();
  }

  private void initialize(final EnterpriseFragmentInjectorBuilder builder) {
    // Providers are created in dependency order, because each factory takes providers assigned on
    // earlier lines.
    this.baseServiceProvider = new EnterpriseBaseServiceProvider(builder.geetionComponent);
    // DoubleCheck caches the first instance, so each wrapped object is created once per injector
    // and shared; the BaseService and RequestView providers are not wrapped and ask the
    // GeetionComponent on every get().
    this.groupModelProvider =
        dagger.internal.DoubleCheck.provider(GroupModel_Factory.create(
            MembersInjectors.<GroupModel>noOp(),
            baseServiceProvider));
    this.groupRepositoryProvider =
        dagger.internal.DoubleCheck.provider(GroupFactory.create(builder.groupModule, groupModelProvider));
    this.groupViewProvider = dagger.internal.DoubleCheck.provider(GroupManagerFactory.create(builder.groupModule));
    this.requestViewProvider = new EnterpriseRequestViewProvider(builder.geetionComponent);
    this.enterprisePresenterProvider =
        dagger.internal.DoubleCheck.provider(EnterprisePresenter_Factory.create(
            MembersInjectors
                .<EnterprisePresenter>
                    noOp(),
            groupRepositoryProvider,
            groupViewProvider,
            requestViewProvider));
    this.membersInjector =
        EnterpriseFragmentMembersInjector.create(enterprisePresenterProvider);
  }

  @Override
  public void inject(EnterpriseFragment enterpriseFragment) {
    // Fragments injected by the same injector all receive the same presenter instance, because its
    // provider is cached.
    membersInjector.injectMembers(enterpriseFragment);
  }
}
