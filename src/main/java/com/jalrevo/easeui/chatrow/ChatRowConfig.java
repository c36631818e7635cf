/*
 * Holds the display options for a chat row: whether to show the avatar and the timestamp, and
 * which drawables back the left and right bubbles. Its values are copied from a
 * ChatRowConfigBuilder when it is constructed.
 */
package com.jalrevo.easeui.chatrow;

import android.graphics.drawable.Drawable;

public class ChatRowConfig {

    private boolean showAvatar;

    private boolean showTimestamp;

    private Drawable leftBackground;

    private Drawable rightBackground;

    /**
     * Reads the builder's fields once, so later setter calls on that builder do not change this
     * instance. Null drawables are stored as given.
     */
    public ChatRowConfig(ChatRowConfigBuilder builder) {
        this.showAvatar = builder.showAvatar;
        this.showTimestamp = builder.showTimestamp;
        this.leftBackground = builder.leftBackground;
        this.rightBackground = builder.rightBackground;
    }

    /**
     * Only the avatar flag can be changed after construction.
     */
    public void setShowAvatar(boolean showAvatar) {
        this.showAvatar = showAvatar;
    }

    public boolean isShowAvatar() {
        return showAvatar;
    }

    public boolean isShowTimestamp() {
        return showTimestamp;
    }

    public Drawable getLeftBackground() {
        return leftBackground;
    }

    public Drawable getRightBackground() {
        return rightBackground;
    }
}
