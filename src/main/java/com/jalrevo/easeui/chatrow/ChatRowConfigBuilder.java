/*
 * Fluent builder for ChatRowConfig. Each setter stores one option and returns this so calls can be
 * chained. build() passes the builder itself to the ChatRowConfig constructor, which reads these
 * package-private fields directly.
 */
package com.jalrevo.easeui.chatrow;

import android.graphics.drawable.Drawable;

public final class ChatRowConfigBuilder {

    /**
     * Unset options stay at Java defaults: false for the flags and null for the drawables.
     */
    boolean showAvatar;

    boolean showTimestamp;

    Drawable leftBackground;

    Drawable rightBackground;

    /**
     * Each call creates a new config, so one builder can produce several.
     */
    public ChatRowConfig build() {
        return new ChatRowConfig(this);
    }

    public ChatRowConfigBuilder setShowAvatar(boolean showAvatar) {
        this.showAvatar = showAvatar;
        return this;
    }

    public ChatRowConfigBuilder setShowTimestamp(boolean showTimestamp) {
        this.showTimestamp = showTimestamp;
        return this;
    }

    public ChatRowConfigBuilder setLeftBackground(Drawable leftBackground) {
        this.leftBackground = leftBackground;
        return this;
    }

    public ChatRowConfigBuilder setRightBackground(Drawable rightBackground) {
        this.rightBackground = rightBackground;
        return this;
    }
}
