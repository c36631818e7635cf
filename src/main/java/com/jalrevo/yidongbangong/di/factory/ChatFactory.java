/*
 * Produces ChatModel objects through Dagger's Factory interface. Each get() takes a ChatModelImpl
 * from the injected Provider, passes it through ChatModule.bindChatRepository and rejects a null
 * result. The module and provider are fixed at construction and shared by every later call.
 */
package com.jalrevo.yidongbangong.di.factory;

import com.jalrevo.yidongbangong.logic.chat.ChatModel;
import com.jalrevo.yidongbangong.logic.chat.ChatModelImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatFactory implements Factory<ChatModel> {
    /**
     * True when assertions are disabled for this class; it switches off the constructor's null
     * checks.
     */
    private static final boolean assertionsOff;
    private final ChatModule module;
    private final Provider<ChatModelImpl> provider;

    static {
        boolean disabled = false;
        if (!ChatFactory.class.desiredAssertionStatus()) {
            disabled = true;
        }
        assertionsOff = disabled;
    }

    public ChatFactory(ChatModule module, Provider<ChatModelImpl> provider) {
        // With assertions enabled, a null module or provider raises AssertionError here. With them
        // disabled, nulls are stored and only fail later, as NullPointerException inside get().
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

    public static Factory<ChatModel> create(ChatModule module, Provider<ChatModelImpl> provider) {
        return new ChatFactory(module, provider);
    }

    public ChatModel provideChat() {
        // The provider is called first and its object is handed to the module. checkNotNull throws
        // NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(this.module.bindChatRepository(this.provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ChatModel get() {
        return provideChat();
    }
}
