/*
 * Produces ConversationModel values for Dagger. get() asks the Provider for a
 * ConversationModelImpl and passes it to ConversationModule.bindConversation. That method returns
 * the same reference, so the caller receives the provider's object typed as ConversationModel. The
 * module and provider are set once in the constructor and reused by every call.
 */
package com.jalrevo.yidongbangong.di.factory;

import com.jalrevo.yidongbangong.logic.conversation.ConversationModel;
import com.jalrevo.yidongbangong.logic.conversation.ConversationModelImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConversationFactory implements Factory<ConversationModel> {
    private static final boolean assertionsOff;
    private final ConversationModule module;
    private final Provider<ConversationModelImpl> provider;

    static {
        boolean disabled = false;
        // The flag is computed once, when the class is initialised, so changing the assertion
        // status afterwards does not affect the constructor checks.
        if (!ConversationFactory.class.desiredAssertionStatus()) {
            disabled = true;
        }
        assertionsOff = disabled;
    }

    public ConversationFactory(ConversationModule module, Provider<ConversationModelImpl> provider) {
        if (assertionsOff || module != null) {
            this.module = module;
            if (assertionsOff || provider != null) {
                this.provider = provider;
                return;
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    public static Factory<ConversationModel> create(ConversationModule module, Provider<ConversationModelImpl> provider) {
        return new ConversationFactory(module, provider);
    }

    public ConversationModel provideConversation() {
        // Since bindConversation returns its argument unchanged, this null check fails only when
        // the provider itself yields null.
        return Preconditions.checkNotNull(this.module.bindConversation(this.provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ConversationModel get() {
        return provideConversation();
    }
}
