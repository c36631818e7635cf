/*
 * Fills in a ChatFragment that Dagger has already created, as the MembersInjector for that type.
 * The Provider passed to create or the constructor is kept and handed to
 * BaseFragmentMembersInjector.injectPresenter on each injectMembers call, so the presenter is
 * obtained from the provider during injection rather than when this injector is built.
 */
package com.jalrevo.yidongbangong.logic.chat;

import com.peldelor.geetionlib.base.BaseFragmentMembersInjector;

/**
 * Injects ChatFragment by handing the ChatPresenter provider to BaseFragmentMembersInjector.
 */
public final class ChatFragment_MembersInjector implements dagger.MembersInjector<ChatFragment> {
    private final javax.inject.Provider<ChatPresenter> chatPresenterProvider;

    public ChatFragment_MembersInjector(javax.inject.Provider<ChatPresenter> chatPresenterProvider) {
        // This check only runs when the JVM has assertions enabled; otherwise a null provider is
        // stored and nothing fails until injection uses it.
        assert chatPresenterProvider != null;
        this.chatPresenterProvider = chatPresenterProvider;
    }

    public static dagger.MembersInjector<ChatFragment> create(javax.inject.Provider<ChatPresenter> chatPresenterProvider) {
        return new ChatFragment_MembersInjector(chatPresenterProvider);
    }

    @Override
    public void injectMembers(ChatFragment instance) {
        // Rejects a null target up front with a descriptive message instead of passing it on to
        // the base injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragmentMembersInjector.injectPresenter(instance, chatPresenterProvider);
    }

}
