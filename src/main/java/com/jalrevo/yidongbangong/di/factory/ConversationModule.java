/*
 * Keeps the ConversationView passed to its constructor and lends it out. It also widens a
 * ConversationModelImpl to ConversationModel by returning the same reference.
 * ConversationManagerFactory and ConversationFactory call these two methods.
 */
package com.jalrevo.yidongbangong.di.factory;

import com.jalrevo.yidongbangong.logic.conversation.ConversationModel;
import com.jalrevo.yidongbangong.logic.conversation.ConversationModelImpl;
import com.jalrevo.yidongbangong.logic.conversation.ConversationView;

public class ConversationModule {
    private ConversationView conversationManager;

    public ConversationModule(ConversationView conversationManager) {
        this.conversationManager = conversationManager;
    }

    ConversationView getConversationManager() {
        return this.conversationManager;
    }

    ConversationModel bindConversation(ConversationModelImpl conversationRepository) {
        return conversationRepository;
    }
}
