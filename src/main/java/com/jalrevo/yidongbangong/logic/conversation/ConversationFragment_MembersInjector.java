/*
 * Dagger members injector for ConversationFragment. It holds a provider of ConversationPresenter.
 * For each fragment passed to injectMembers, it delegates the presenter assignment to
 * BaseFragmentMembersInjector.injectPresenter. create is the static entry point that wraps a given
 * provider.
 */
package com.jalrevo.yidongbangong.logic.conversation;

import com.peldelor.geetionlib.base.BaseFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationFragment_MembersInjector implements MembersInjector<ConversationFragment> {
    private final Provider<ConversationPresenter> presenterProvider;

    public ConversationFragment_MembersInjector(Provider<ConversationPresenter> presenterProvider) {
        // The assert only fires when assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ConversationFragment> create(Provider<ConversationPresenter> presenterProvider) {
        return new ConversationFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ConversationFragment instance) {
        // Null instances are rejected with a NullPointerException before any injection takes
        // place.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
    }
}
