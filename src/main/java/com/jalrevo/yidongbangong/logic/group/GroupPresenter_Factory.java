/*
 * Dagger factory for GroupPresenter: each get call asks the model, view and bus providers for a
 * value in that order, builds a new presenter from them and runs the members injector on it before
 * returning it. create is a static shortcut for the constructor.
 */
package com.jalrevo.yidongbangong.logic.group;

import com.peldelor.geetionlib.vender.request.RequestView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupPresenter_Factory implements Factory<GroupPresenter> {
    /**
     * Negation of desiredAssertionStatus, fixed at class load; when true, none of the four
     * constructor arguments is null-checked.
     */
    private static final boolean assertionsDisabled;
    private final Provider<RequestView> busProvider;
    private final MembersInjector<GroupPresenter> membersInjector;
    private final Provider<GroupRepository> modelProvider;
    private final Provider<GroupView> viewProvider;

    static {
        boolean z;
        if (!GroupPresenter_Factory.class.desiredAssertionStatus()) {
            z = true;
        } else {
            z = false;
        }
        assertionsDisabled = z;
    }

    /**
     * The nested checks test membersInjector, modelProvider, viewProvider and then busProvider,
     * and the first null found throws AssertionError before any later field is set.
     */
    public GroupPresenter_Factory(MembersInjector<GroupPresenter> membersInjector, Provider<GroupRepository> modelProvider, Provider<GroupView> viewProvider, Provider<RequestView> busProvider) {
        if (assertionsDisabled || membersInjector != null) {
            this.membersInjector = membersInjector;
            if (assertionsDisabled || modelProvider != null) {
                this.modelProvider = modelProvider;
                if (assertionsDisabled || viewProvider != null) {
                    this.viewProvider = viewProvider;
                    if (assertionsDisabled || busProvider != null) {
                        this.busProvider = busProvider;
                        return;
                    }
                    throw new AssertionError();
                }
                throw new AssertionError();
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    public static Factory<GroupPresenter> create(MembersInjector<GroupPresenter> membersInjector, Provider<GroupRepository> modelProvider, Provider<GroupView> viewProvider, Provider<RequestView> busProvider) {
        return new GroupPresenter_Factory(membersInjector, modelProvider, viewProvider, busProvider);
    }

    @Override
    public GroupPresenter get() {
        // The providers are asked again on every get, so whether two presenters share a model or
        // view depends on how those providers are scoped.
        return MembersInjectors.injectMembers(this.membersInjector, new GroupPresenter(this.modelProvider.get(), this.viewProvider.get(), this.busProvider.get()));
    }
}
