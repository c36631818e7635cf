/*
 * Dagger members injector for RegionFragment that passes its stored presenter provider to
 * BaseFragmentMembersInjector.injectPresenter together with the fragment.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import com.peldelor.geetionlib.base.BaseFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegionFragmentMembersInjector implements MembersInjector<RegionFragment> {
    /**
     * Set once at class load to the negation of desiredAssertionStatus; when true the
     * constructor's null check is skipped, and with assertions on a null provider raises
     * AssertionError.
     */
    private static final boolean assertionsOff;

    static {
        boolean z;
        if (!RegionFragmentMembersInjector.class.desiredAssertionStatus()) {
            z = true;
        } else {
            z = false;
        }
        assertionsOff = z;
    }

    private final Provider<RegionPresenter> presenterProvider;

    public RegionFragmentMembersInjector(Provider<RegionPresenter> presenterProvider) {
        if (!assertionsOff && presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RegionFragment> create(Provider<RegionPresenter> presenterProvider) {
        return new RegionFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RegionFragment instance) {
        // A null fragment is rejected with NullPointerException whatever the assertion status.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
    }
}
