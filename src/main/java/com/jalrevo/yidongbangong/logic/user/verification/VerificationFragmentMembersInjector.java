/*
 * Injects a VerificationFragment by passing it, together with the presenter provider, to
 * BaseFragmentMembersInjector.injectPresenter. The provider null check is an assertion, so it runs
 * only when Java assertions are enabled.
 */
package com.jalrevo.yidongbangong.logic.user.verification;

import com.peldelor.geetionlib.base.BaseFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerificationFragmentMembersInjector implements MembersInjector<VerificationFragment> {
    private final Provider<com.jalrevo.yidongbangong.logic.user.verification.VerificationPresenter> presenterProvider;

    private static final boolean assertionsOff;
    static {
        // Computed once per class. It is true when assertions are disabled, which short-circuits
        // the null assertion in the constructor.
        assertionsOff = !VerificationFragmentMembersInjector.class.desiredAssertionStatus();
    }

    public VerificationFragmentMembersInjector(Provider<com.jalrevo.yidongbangong.logic.user.verification.VerificationPresenter> presenterProvider) {
        assert assertionsOff || presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<VerificationFragment> create(Provider<com.jalrevo.yidongbangong.logic.user.verification.VerificationPresenter> presenterProvider) {
        return new VerificationFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(VerificationFragment instance) {
        // A null fragment always throws NullPointerException here, before the provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
    }
}
