/*
 * Stores the two dependencies Dagger passes in, checks them for null only when assertions are
 * enabled, and offers a static create method equivalent to the constructor.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import com.peldelor.geetionlib.base.service.BaseService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory that produces a new UpdateCommonRepositoryImpl per get(), constructed
 * from the current BaseService and then member-injected.
 */
public final class UpdateCommonRepositoryImplFactory implements Factory<UpdateCommonRepositoryImpl> {
    /**
     * Computed once when the class loads as the negation of desiredAssertionStatus; with
     * assertions disabled it is true, so the null checks below never fire.
     */
    private static final boolean assertionsOff;

    static {
        boolean z;
        if (!UpdateCommonRepositoryImplFactory.class.desiredAssertionStatus()) {
            z = true;
        } else {
            z = false;
        }
        assertionsOff = z;
    }

    private final MembersInjector<UpdateCommonRepositoryImpl> membersInjector;
    private final Provider<BaseService> serviceProvider;

    public UpdateCommonRepositoryImplFactory(MembersInjector<UpdateCommonRepositoryImpl> membersInjector,
                                        Provider<BaseService> serviceProvider) {
        // Each null check comes before its assignment, so with assertions on a null
        // membersInjector throws before serviceProvider is examined.
        if (!assertionsOff && membersInjector == null) {
            throw new AssertionError();
        }
        this.membersInjector = membersInjector;
        if (!assertionsOff && serviceProvider == null) {
            throw new AssertionError();
        }
        this.serviceProvider = serviceProvider;
    }

    public static Factory<UpdateCommonRepositoryImpl> create(MembersInjector<UpdateCommonRepositoryImpl> membersInjector,
                                                      Provider<BaseService> serviceProvider) {
        return new UpdateCommonRepositoryImplFactory(membersInjector, serviceProvider);
    }

    @Override
    public UpdateCommonRepositoryImpl get() {
        // The service is fetched first and passed to the constructor;
        // MembersInjectors.injectMembers then applies membersInjector and returns the same
        // repository object.
        return MembersInjectors.injectMembers(
                membersInjector, new UpdateCommonRepositoryImpl(serviceProvider.get()));
    }
}
