/*
 * Builds the group cluster screen's objects and injects them into a ClusterFragment, serving as
 * the ClusterComponent. A GroupBaseProvider over the GeetionComponent feeds GroupModel, which
 * GroupFactory adapts to a GroupRepository; GroupManagerFactory supplies the GroupView from the
 * GroupModule; GroupVendorProvider supplies a RequestView; ClusterPresenter_Factory combines the
 * three into the presenter handed to the fragment injector. Each DoubleCheck-wrapped provider
 * yields one shared instance per component, made on first get().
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
import com.jalrevo.yidongbangong.logic.group.cluster.ClusterFragment;
import com.jalrevo.yidongbangong.logic.group.cluster.ClusterFragment_MembersInjector;
import com.jalrevo.yidongbangong.logic.group.cluster.ClusterPresenter;
import com.jalrevo.yidongbangong.logic.group.cluster.ClusterPresenter_Factory;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

public final class DaggerGroupComponent implements ClusterComponent {
    private Provider<BaseService> appProvider;
    private Provider<GroupModel> groupModelProvider;
    private Provider<GroupRepository> groupRepositoryProvider;
    private Provider<GroupView> groupViewProvider;
    private Provider<RequestView> requestViewProvider;
    private Provider<ClusterPresenter> clusterPresenterProvider;
    private MembersInjector<ClusterFragment> clusterFragmentInjector;

    DaggerGroupComponent(GroupComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static GroupComponentBuilder groupComponentBuilder() {
        return new GroupComponentBuilder();
    }

    /**
     * Keep this order: each create call takes fields assigned on earlier lines, and a moved line
     * would pass null. GroupBaseProvider and GroupVendorProvider are not cached, so each of their
     * get() calls reaches the GeetionComponent again; the builder has already checked that both
     * inputs are set.
     */
    private void initialize(final GroupComponentBuilder builder) {
        this.appProvider = new GroupBaseProvider(builder.appComponent);
        this.groupModelProvider = DoubleCheck.provider(GroupModel_Factory.create(MembersInjectors.<GroupModel>noOp(), this.appProvider));
        this.groupRepositoryProvider = DoubleCheck.provider(GroupFactory.create(builder.groupModule, groupModelProvider));
        this.groupViewProvider = DoubleCheck.provider(GroupManagerFactory.create(builder.groupModule));
        this.requestViewProvider = new GroupVendorProvider(builder.appComponent);
        this.clusterPresenterProvider = DoubleCheck.provider(ClusterPresenter_Factory.create(MembersInjectors.<ClusterPresenter>noOp(), this.groupRepositoryProvider, this.groupViewProvider, this.requestViewProvider));
        this.clusterFragmentInjector = ClusterFragment_MembersInjector.create(this.clusterPresenterProvider);
    }

    @Override
    public void inject(ClusterFragment clusterFragment) {
        clusterFragmentInjector.injectMembers(clusterFragment);
    }

}
