/*
 * Declares the one injection entry point that fills a ChatActivity's dependencies.
 */
package com.jalrevo.yidongbangong.injection;

import com.jalrevo.yidongbangong.logic.chat.ChatActivity;

public interface ChatActivityComponent {
    void inject(ChatActivity activity);
}
