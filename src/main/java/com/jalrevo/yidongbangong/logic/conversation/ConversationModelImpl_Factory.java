/*
 * Dagger factory for ConversationModelImpl. Each get call builds a new model from the BaseService
 * the dependency provider returns, then runs the members injector on it before returning it. The
 * constructor checks both collaborators with assert, which only fires when assertions are enabled.
 */
package com.jalrevo.yidongbangong.logic.conversation;

import com.peldelor.geetionlib.base.service.BaseService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConversationModelImpl_Factory implements Factory<ConversationModelImpl> {
    private final MembersInjector<ConversationModelImpl> membersInjector;
    private final Provider<BaseService> dependencyProvider;

    public ConversationModelImpl_Factory(MembersInjector<ConversationModelImpl> membersInjector, Provider<BaseService> dependencyProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dependencyProvider != null;
        this.dependencyProvider = dependencyProvider;
    }

    public static Factory<ConversationModelImpl> create(MembersInjector<ConversationModelImpl> membersInjector, Provider<BaseService> dependencyProvider) {
        return new ConversationModelImpl_Factory(membersInjector, dependencyProvider);
    }

    @Override
    public ConversationModelImpl get() {
        // A new instance is made on every call; nothing is cached here.
        return MembersInjectors.injectMembers(membersInjector, new ConversationModelImpl(dependencyProvider.get()));
    }

}
