/*
 * Declares the one injection entry point that fills a ChatFragment's dependencies.
 */
package com.jalrevo.yidongbangong.injection;

import com.jalrevo.yidongbangong.logic.chat.ChatFragment;

public interface ChatFragmentComponent {
    void inject(ChatFragment fragment);
}
