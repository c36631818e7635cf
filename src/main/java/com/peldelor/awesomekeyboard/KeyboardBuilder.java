/*
 * Collects the activity, anchor view, panel, close listener and edit texts through chained
 * setters. build then passes the builder to AwesomeKeyboardImpl, whose constructor wires
 * everything at once. The activity, anchor view and panel must be set before build, since
 * initialization uses them; the close listener may stay null.
 */
package com.peldelor.awesomekeyboard;

import android.app.Activity;
import android.view.View;

import com.peldelor.awesomekeyboard.callback.KeyboardCloseListener;
import com.peldelor.awesomekeyboard.view.EmojiconEditText;

import java.util.ArrayList;

/**
 * Description: 键盘初始化的构建器
 */
public class KeyboardBuilder {

    Activity activity;
    View anchorView;
    /**
     * Starts empty so addEmojiconEditText can append to it. The order matters, because the first
     * entry gets focus when nothing is focused.
     */
    ArrayList<EmojiconEditText> emojiconEditTexts = new ArrayList<>();
    KeyboardPanel panel;
    KeyboardCloseListener closeListener;

    /**
     * Private, so instances come only from from(Activity).
     */
    private KeyboardBuilder(Activity activity) {
        this.activity = activity;
    }

    public static KeyboardBuilder from(Activity activity) {
        return new KeyboardBuilder(activity);
    }

    public KeyboardController build() {
        return new AwesomeKeyboardImpl(this);
    }

    public KeyboardBuilder setAnchorView(View anchorView) {
        this.anchorView = anchorView;
        return this;
    }

    public KeyboardBuilder setCloseListener(KeyboardCloseListener closeListener) {
        this.closeListener = closeListener;
        return this;
    }

    public KeyboardBuilder setPanel(KeyboardPanel panel) {
        this.panel = panel;
        return this;
    }

    public KeyboardBuilder addEmojiconEditText(EmojiconEditText emojiconEditText) {
        this.emojiconEditTexts.add(emojiconEditText);
        return this;
    }

}
