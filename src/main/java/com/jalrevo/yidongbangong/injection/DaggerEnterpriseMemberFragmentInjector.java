/*
 * Wires the objects that give an EnterpriseMemberFragment its EnterpriseMemberPresenter. The
 * builder's GroupModule and GeetionComponent feed the providers: BaseService builds GroupModel,
 * GroupModel and the module build GroupRepository, the module alone builds GroupView, and those
 * two plus RequestView build the presenter. The presenter provider backs the fragment's members
 * injector. Wiring is done once in the constructor and inject() only applies it.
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
import com.jalrevo.yidongbangong.logic.group.enterprisemember.EnterpriseMemberFragment;
import com.jalrevo.yidongbangong.logic.group.enterprisemember.EnterpriseMemberFragment_MembersInjector;
import com.jalrevo.yidongbangong.logic.group.enterprisemember.EnterpriseMemberPresenter;
import com.jalrevo.yidongbangong.logic.group.enterprisemember.EnterpriseMemberPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerEnterpriseMemberFragmentInjector implements EnterpriseMemberFragmentInjector {
    private Provider<GroupModel> groupModelProvider;

    private Provider<GroupRepository> groupRepositoryProvider;

    private Provider<GroupView> groupViewProvider;

    private Provider<RequestView> requestViewProvider;

    private Provider<EnterpriseMemberPresenter> enterpriseMemberPresenterProvider;

    private Provider<BaseService> baseServiceProvider;

    private MembersInjector<EnterpriseMemberFragment>
            membersInjector;

    DaggerEnterpriseMemberFragmentInjector(EnterpriseMemberFragmentInjectorBuilder builder) {
        // Checked only when assertions are enabled; build() passes itself here, so on that path
        // the builder is never null.
        assert builder != null;
        initialize(builder);
    }

    public static EnterpriseMemberFragmentInjectorBuilder builder() {
        return new EnterpriseMemberFragmentInjectorBuilder();
    }

    private void initialize(final EnterpriseMemberFragmentInjectorBuilder builder) {
        // Order matters: each factory below receives providers created on earlier lines, so moving
        // an assignment down would hand a null provider to a factory.
        this.baseServiceProvider = new EnterpriseMemberBaseServiceProvider(builder.geetionComponent);
        // The DoubleCheck wrapper makes one GroupModel per injector, created on first request; the
        // unwrapped BaseService and RequestView providers query the GeetionComponent each time.
        this.groupModelProvider =
                dagger.internal.DoubleCheck.provider(GroupModel_Factory.create(
                        MembersInjectors.<GroupModel>noOp(),
                        baseServiceProvider));
        this.groupRepositoryProvider = dagger.internal.DoubleCheck.provider(GroupFactory.create(builder.groupModule, groupModelProvider));
        this.groupViewProvider = dagger.internal.DoubleCheck.provider(GroupManagerFactory.create(builder.groupModule));
        this.requestViewProvider = new EnterpriseMemberRequestViewProvider(builder.geetionComponent);
        this.enterpriseMemberPresenterProvider =
                dagger.internal.DoubleCheck.provider(EnterpriseMemberPresenter_Factory.create(
                        MembersInjectors
                                .<EnterpriseMemberPresenter>
                                        noOp(),
                        groupRepositoryProvider,
                        groupViewProvider,
                        requestViewProvider));
        // The members injector holds only the presenter provider, so the presenter and everything
        // below it are first created when a fragment is injected.
        this.membersInjector =
                EnterpriseMemberFragment_MembersInjector.create(
                        enterpriseMemberPresenterProvider);
    }

    @Override
    public void inject(EnterpriseMemberFragment enterpriseMemberFragment) {
        // Every fragment injected through this injector gets the same presenter instance, because
        // its provider is cached.
        membersInjector.injectMembers(enterpriseMemberFragment);
    }

}
