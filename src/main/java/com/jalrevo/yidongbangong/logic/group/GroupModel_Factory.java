/*
 * Dagger factory for GroupModel: each get call builds a new GroupModel from the BaseService the
 * provider currently returns, then runs the members injector on it before returning it.
 */
package com.jalrevo.yidongbangong.logic.group;

import com.peldelor.geetionlib.base.service.BaseService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupModel_Factory implements Factory<GroupModel> {
    /**
     * Fixed at class load from desiredAssertionStatus; when true, the constructor stores null
     * arguments instead of throwing AssertionError.
     */
    private static final boolean assertionsDisabled;
    private final Provider<BaseService> contextProvider;
    private final MembersInjector<GroupModel> membersInjector;

    static {
        boolean z;
        if (!GroupModel_Factory.class.desiredAssertionStatus()) {
            z = true;
        } else {
            z = false;
        }
        assertionsDisabled = z;
    }

    /**
     * The checks run in argument order, so with assertions on, a null membersInjector fails before
     * contextProvider is looked at.
     */
    public GroupModel_Factory(MembersInjector<GroupModel> membersInjector, Provider<BaseService> contextProvider) {
        if (assertionsDisabled || membersInjector != null) {
            this.membersInjector = membersInjector;
            if (assertionsDisabled || contextProvider != null) {
                this.contextProvider = contextProvider;
                return;
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    public static Factory<GroupModel> create(MembersInjector<GroupModel> membersInjector, Provider<BaseService> contextProvider) {
        return new GroupModel_Factory(membersInjector, contextProvider);
    }

    @Override
    public GroupModel get() {
        return MembersInjectors.injectMembers(this.membersInjector, new GroupModel(this.contextProvider.get()));
    }
}
