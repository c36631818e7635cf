package com.jalrevo.yidongbangong.logic.main.me.information;

import com.peldelor.geetionlib.base.service.BaseService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory that produces a new PhoneFragment3GetVerificationListener per get(), constructed
 * from the current BaseService and then member-injected.
 */
public final class PhoneFragment3Empty1Listener implements Factory<PhoneFragment3GetVerificationListener> {
    private static final boolean assertionsOff;

    static {
        boolean z;
        // assertionsOff is true when assertions are disabled for this class, which turns both
        // constructor null checks into no-ops.
        if (!PhoneFragment3Empty1Listener.class.desiredAssertionStatus()) {
            z = true;
        } else {
            z = false;
        }
        assertionsOff = z;
    }

    private final MembersInjector<PhoneFragment3GetVerificationListener> membersInjector;
    private final Provider<BaseService> serviceProvider;

    public PhoneFragment3Empty1Listener(MembersInjector<PhoneFragment3GetVerificationListener> membersInjector,
                                        Provider<BaseService> serviceProvider) {
        if (!assertionsOff && membersInjector == null) {
            throw new AssertionError();
        }
        this.membersInjector = membersInjector;
        if (!assertionsOff && serviceProvider == null) {
            throw new AssertionError();
        }
        this.serviceProvider = serviceProvider;
    }

    public static Factory<PhoneFragment3GetVerificationListener> create(MembersInjector<PhoneFragment3GetVerificationListener> membersInjector,
                                                      Provider<BaseService> serviceProvider) {
        return new PhoneFragment3Empty1Listener(membersInjector, serviceProvider);
    }

    @Override
    public PhoneFragment3GetVerificationListener get() {
        // Member injection runs only after construction, so injected members are unset while the
        // constructor runs.
        return MembersInjectors.injectMembers(
                membersInjector, new PhoneFragment3GetVerificationListener(serviceProvider.get()));
    }
}
