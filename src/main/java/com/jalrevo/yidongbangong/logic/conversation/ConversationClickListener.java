package com.jalrevo.yidongbangong.logic.conversation;

import android.view.View;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.peldelor.geetionlib.util.ToastUtils;
import com.jalrevo.yidongbangong.OAApplication;
import com.jalrevo.yidongbangong.UIHelper;

/**
 * Row click handler that holds the conversation it was created with. The tap opens that chat
 * (type 1), but not a chat with the current user himself.
 */
final class ConversationClickListener implements View.OnClickListener {
    private final EMConversation conversation;

    private ConversationClickListener(EMConversation conversation) {
        this.conversation = conversation;
    }

    public static View.OnClickListener create(EMConversation conversation) {
        return new ConversationClickListener(conversation);
    }

    @Override
    public void onClick(View v) {
        String chatId = conversation.conversationId();
        if (chatId.equals(EMClient.getInstance().getCurrentUser())) {
            ToastUtils.show(OAApplication.getAppContext(), "不能和自己聊天");
            return;
        }
        UIHelper.openChat(chatId, 1);
    }
}
