/*
 * Builds the dependency graph for a HailfellowFragment and injects it. The graph is the same group
 * chain used by the other group components: BaseService to GroupModel to GroupRepository, plus
 * GroupView and RequestView. Here that chain ends in a cached HailfellowPresenter.
 * HailfellowComponentBuilder supplies the GeetionComponent through its initialize method and
 * supplies the GroupModule. After construction, inject may be called repeatedly, and each fragment
 * receives the presenter held by this component.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.base.service.BaseService;
import com.peldelor.geetionlib.vender.request.RequestView;
import com.jalrevo.yidongbangong.logic.group.GroupModel;
import com.jalrevo.yidongbangong.logic.group.GroupModel_Factory;
import com.jalrevo.yidongbangong.logic.group.GroupRepository;
import com.jalrevo.yidongbangong.logic.group.GroupView;
import com.jalrevo.yidongbangong.logic.group.addfriend.HailfellowFragment;
import com.jalrevo.yidongbangong.logic.group.addfriend.HailfellowPresenter;
import com.jalrevo.yidongbangong.logic.group.addfriend.HailfellowPresenter_Factory;
import com.jalrevo.yidongbangong.logic.group.addfriend.HailfellowFragment_MembersInjector;
import com.jalrevo.yidongbangong.di.factory.GroupFactory;
import com.jalrevo.yidongbangong.di.factory.GroupManagerFactory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class DaggerHailfellowComponent implements HailfellowFragmentInjector {

    /**
     * Inverted assertion status for the class; when true, the constructor never checks the builder
     * for null.
     */
    private static final boolean assertionsOff;

    private Provider<BaseService> baseServiceProvider;

    /**
     * DoubleCheck-wrapped, so a single GroupModel is created lazily on first use and then reused
     * by the repository provider.
     */
    private Provider<GroupModel> presenterProvider;

    private Provider<GroupRepository> repositoryProvider;

    private Provider<GroupView> dataSourceProvider;

    private Provider<RequestView> vendorProvider;

    private Provider<HailfellowPresenter> viewModelProvider;

    private MembersInjector<HailfellowFragment> injector;

    static {
        boolean z;
        if (!DaggerHailfellowComponent.class.desiredAssertionStatus()) {
            z = true;
        } else {
            z = false;
        }

        assertionsOff = z;
    }

    /**
     * Package-private entry point for the builder. A null builder throws AssertionError only when
     * assertions are on; otherwise it fails inside initialize.
     */
    DaggerHailfellowComponent(HailfellowComponentBuilder builder) {
        if (!(assertionsOff || builder != null)) throw new AssertionError();
        initialize(builder);
    }

    public static HailfellowComponentBuilder builder() {
        return new HailfellowComponentBuilder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HailfellowComponentBuilder builder) {
        this.baseServiceProvider = new HailfellowBaseServiceProvider(builder.appComponent);
        this.presenterProvider = dagger.internal.DoubleCheck.provider(GroupModel_Factory.create(MembersInjectors.noOp(), baseServiceProvider));
        this.repositoryProvider = dagger.internal.DoubleCheck.provider(GroupFactory.create(builder.groupModule, presenterProvider));
        this.dataSourceProvider = dagger.internal.DoubleCheck.provider(GroupManagerFactory.create(builder.groupModule));
        // Not cached; each get asks the GeetionComponent for its RequestView.
        this.vendorProvider = new HailfellowVendorProvider(builder.appComponent);
        this.viewModelProvider =
                dagger.internal.DoubleCheck.provider(
                        HailfellowPresenter_Factory.create(MembersInjectors.noOp(), repositoryProvider, dataSourceProvider, vendorProvider));

        // Built from the cached presenter provider, so every HailfellowFragment injected by this
        // component gets the same HailfellowPresenter.
        this.injector = HailfellowFragment_MembersInjector.create(viewModelProvider);
    }

    @Override
    public void inject(HailfellowFragment fragment) {
        // Delegates to the injector created in initialize.
        injector.injectMembers(fragment);
    }
}
