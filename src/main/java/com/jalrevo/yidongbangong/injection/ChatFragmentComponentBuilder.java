/*
 * Collects a ChatModule and a GeetionComponent, then builds a DaggerChatComponent from them. Both
 * setters must be called before build(), in any order; each rejects null at once, returns the
 * builder for chaining, and a second call keeps the last value.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.jalrevo.yidongbangong.di.factory.ChatModule;

import dagger.internal.Preconditions;

public final class ChatFragmentComponentBuilder {

    ChatModule chatModule;

    GeetionComponent appComponent;

    ChatFragmentComponentBuilder() {
    }

    /**
     * Throws IllegalStateException naming whichever input is still missing, checking the module
     * first.
     */
    public ChatFragmentComponent build() {
        if (chatModule == null) {
            throw new IllegalStateException(ChatModule.class.getCanonicalName() + " must be set");
        }
        if (appComponent == null) {
            throw new IllegalStateException(GeetionComponent.class.getCanonicalName() + " must be set");
        }
        return new DaggerChatComponent(this);
    }

    public ChatFragmentComponentBuilder geetionComponent(GeetionComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
    }

    public ChatFragmentComponentBuilder chatModule(ChatModule chatModule) {
        this.chatModule = Preconditions.checkNotNull(chatModule);
        return this;
    }

}
