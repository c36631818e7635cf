/*
 * Dagger members injector that gives a GroupFragment its presenter by passing the GroupPresenter
 * provider to BaseFragmentMembersInjector.injectPresenter; create builds one injector per
 * provider.
 */
package com.jalrevo.yidongbangong.logic.group;

import com.peldelor.geetionlib.base.BaseFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupFragment_MembersInjector implements MembersInjector<GroupFragment> {
    /**
     * Set once at class load to the negation of desiredAssertionStatus; when true, the constructor
     * skips its null check and stores even a null provider.
     */
    private static final boolean assertionsDisabled;
    private final Provider<GroupPresenter> presenterProvider;

    static {
        boolean z;
        if (!GroupFragment_MembersInjector.class.desiredAssertionStatus()) {
            z = true;
        } else {
            z = false;
        }
        assertionsDisabled = z;
    }

    public GroupFragment_MembersInjector(Provider<GroupPresenter> presenterProvider) {
        if (assertionsDisabled || presenterProvider != null) {
            this.presenterProvider = presenterProvider;
            return;
        }
        throw new AssertionError();
    }

    public static MembersInjector<GroupFragment> create(Provider<GroupPresenter> presenterProvider) {
        return new GroupFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(GroupFragment groupFragment) {
        // The fragment is checked whatever the assertion setting, so a null target fails at once
        // with NullPointerException.
        if (groupFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragmentMembersInjector.injectPresenter(groupFragment, this.presenterProvider);
    }
}
