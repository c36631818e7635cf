/*
 * Collects the two inputs ChatComponentImpl needs, a GroupModule and a GeetionComponent, in
 * package-visible fields that ChatComponentImpl reads directly. Both setters reject null at once
 * and return the builder for chaining. build() refuses to proceed until both fields are set.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.jalrevo.yidongbangong.di.factory.GroupModule;

import dagger.internal.Preconditions;

public final class ChatComponentBuilder {
    GroupModule chatModule;

    GeetionComponent geetionComponent;

    ChatComponentBuilder() {
    }

    public ChatComponentBuilder setGeetionComponent(GeetionComponent geetionComponent) {
        this.geetionComponent = Preconditions.checkNotNull(geetionComponent);
        return this;
    }

    public ChatComponentBuilder setChatModule(GroupModule chatModule) {
        this.chatModule = Preconditions.checkNotNull(chatModule);
        return this;
    }

    public ChatActivityComponent build() {
        // The module is checked first, so calling build() with neither input set throws an
        // IllegalStateException whose message names only GroupModule's fully qualified name.
        if (chatModule == null) {
            throw new IllegalStateException(GroupModule.class.getCanonicalName() + " must be set");
        }
        if (geetionComponent == null) {
            throw new IllegalStateException(GeetionComponent.class.getCanonicalName() + " must be set");
        }
        return new ChatComponentImpl(this);
    }

}
