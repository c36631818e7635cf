/*
 * Click listener bound to one conversation. It forwards each click, together with the clicked
 * view, to the static Conversation1ViewBinder.onConversationClick.
 */
package com.jalrevo.yidongbangong.logic.conversation;

import android.view.View;

import com.hyphenate.chat.EMConversation;

final class ConversationClickListener implements View.OnClickListener {
    private final EMConversation conversation;

    private ConversationClickListener(EMConversation conversation) {
        this.conversation = conversation;
    }

    /**
     * The private constructor leaves this factory as the only way in, and callers see only
     * View.OnClickListener.
     */
    public static View.OnClickListener create(EMConversation conversation) {
        return new ConversationClickListener(conversation);
    }

    @Override
    public void onClick(View v) {
        Conversation1ViewBinder.onConversationClick(conversation, v);
    }
}
