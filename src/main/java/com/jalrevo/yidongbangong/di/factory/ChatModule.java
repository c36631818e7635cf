/*
 * Holds the chat view handed in at construction and exposes it, and binds a ChatModelImpl to its
 * ChatModel interface by returning the same object unchanged.
 */
package com.jalrevo.yidongbangong.di.factory;

import com.jalrevo.yidongbangong.logic.chat.ChatModel;
import com.jalrevo.yidongbangong.logic.chat.ChatModelImpl;
import com.jalrevo.yidongbangong.logic.chat.ChatView;

public class ChatModule {

    private ChatView chatDelegate;

    public ChatModule(ChatView chatDelegate) {
        this.chatDelegate = chatDelegate;
    }

    ChatModel bindChatRepository(ChatModelImpl chatRepository) {
        return chatRepository;
    }

    ChatView getChatDelegate() {
        return chatDelegate;
    }

}
