/*
 * Supplies the ChatView that ChatModule returns from getChatDelegate, through Dagger's Factory
 * interface. No object is built here, and a null from the module becomes a NullPointerException
 * carrying a fixed message.
 */
package com.jalrevo.yidongbangong.di.factory;

import com.jalrevo.yidongbangong.logic.chat.ChatView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatMessagesFactory implements Factory<ChatView> {
    private static final boolean assertionsOff;
    private final ChatModule module;

    static {
        boolean disabled = false;
        if (!ChatMessagesFactory.class.desiredAssertionStatus()) {
            disabled = true;
        }
        assertionsOff = disabled;
    }

    public ChatMessagesFactory(ChatModule module) {
        // A null module raises AssertionError only when assertions are enabled for this class.
        // Otherwise it is kept, and get() fails later with NullPointerException.
        if (assertionsOff || module != null) {
            this.module = module;
            return;
        }
        throw new AssertionError();
    }

    public static Factory<ChatView> create(ChatModule module) {
        return new ChatMessagesFactory(module);
    }

    public ChatView provideChatMessages() {
        return Preconditions.checkNotNull(this.module.getChatDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ChatView get() {
        return provideChatMessages();
    }
}
