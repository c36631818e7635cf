/*
 * Dagger factory that builds a new EnterpriseMemberPresenter on each get() call from the
 * repository, view and callback providers, then runs the members injector over the new instance
 * before returning it.
 */
package com.jalrevo.yidongbangong.logic.group.enterprisemember;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.jalrevo.yidongbangong.logic.group.GroupRepository;
import com.jalrevo.yidongbangong.logic.group.GroupView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EnterpriseMemberPresenter_Factory implements Factory<EnterpriseMemberPresenter> {

    /**
     * Applied to each presenter right after construction.
     */
    private  final MembersInjector<EnterpriseMemberPresenter> membersInjector;

    private  final Provider<GroupRepository> groupApiProvider;

    private  final Provider<GroupView> viewProvider;

    private  final Provider<RequestView> callbackProvider;

    public EnterpriseMemberPresenter_Factory(
            MembersInjector<EnterpriseMemberPresenter> membersInjector,
            Provider<GroupRepository> groupApiProvider,
            Provider<GroupView> viewProvider,
            Provider<RequestView> callbackProvider) {
        // Each dependency must be non-null; the asserts check this only when Java assertions are
        // enabled, otherwise a null is stored as given.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert groupApiProvider != null;
        this.groupApiProvider = groupApiProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert callbackProvider != null;
        this.callbackProvider = callbackProvider;
    }

    @Override
    public EnterpriseMemberPresenter get() {
        // Each provider's get() is called once per presenter, so whether repository, view and
        // callback are shared between presenters depends on how those providers are scoped.
        return MembersInjectors.injectMembers(
                membersInjector,
                new EnterpriseMemberPresenter(
                        groupApiProvider.get(), viewProvider.get(), callbackProvider.get()));
    }

    /**
     * Same as the constructor, as a static method returning the Factory interface.
     */
    public static Factory<EnterpriseMemberPresenter> create(
            MembersInjector<EnterpriseMemberPresenter> membersInjector,
            Provider<GroupRepository> groupApiProvider,
            Provider<GroupView> viewProvider,
            Provider<RequestView> callbackProvider) {
        return new EnterpriseMemberPresenter_Factory(
                membersInjector, groupApiProvider, viewProvider, callbackProvider);
    }
}
