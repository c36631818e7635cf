/*
 * Returns the ConversationView stored in a ConversationModule, reached through
 * getConversationManager, as a Dagger Factory. The value is whatever was passed to the module's
 * constructor. So a module built with null makes every get() throw NullPointerException with the
 * fixed message.
 */
package com.jalrevo.yidongbangong.di.factory;

import com.jalrevo.yidongbangong.logic.conversation.ConversationView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConversationManagerFactory implements Factory<ConversationView> {
    private static final boolean assertionsOff;
    private final ConversationModule module;

    static {
        boolean disabled = false;
        if (!ConversationManagerFactory.class.desiredAssertionStatus()) {
            disabled = true;
        }
        assertionsOff = disabled;
    }

    public ConversationManagerFactory(ConversationModule module) {
        // When assertions are enabled, a null module is caught here as AssertionError. Otherwise
        // the failure moves to the first get().
        if (assertionsOff || module != null) {
            this.module = module;
            return;
        }
        throw new AssertionError();
    }

    public static Factory<ConversationView> create(ConversationModule module) {
        return new ConversationManagerFactory(module);
    }

    public ConversationView provideConversationManager() {
        return Preconditions.checkNotNull(this.module.getConversationManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ConversationView get() {
        return provideConversationManager();
    }
}
