/*
 * Callbacks for user actions on a chat row: resend, and clicks or long clicks on the avatar or the
 * bubble.
 */
package com.jalrevo.easeui.chatrow;

import com.hyphenate.chat.EMMessage;

public interface ChatRowListener {

    void onResend(EMMessage message);

    void onAvatarClick(String username);

    void onBubbleClick(EMMessage message);

    boolean onBubbleLongClick(EMMessage message);

    void onAvatarLongClick(String username);
}
