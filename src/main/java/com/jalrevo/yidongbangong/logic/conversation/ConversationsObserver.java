/*
 * Subscriber for the conversation-list stream. Each emitted item is cast back to
 * List<EMConversation> and handed to the presenter's view, and the delivering thread's name is
 * logged. The RequestView goes to BaseSubscriber.
 */
package com.jalrevo.yidongbangong.logic.conversation;

import com.hyphenate.chat.EMConversation;
import com.peldelor.geetionlib.vender.log.Logger;
import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.BaseSubscriber;

import java.util.List;

class ConversationsObserver extends BaseSubscriber {
    final ConversationPresenter presenter;

    ConversationsObserver(ConversationPresenter presenter, RequestView requestView) {
        super(requestView);
        this.presenter = presenter;
    }

    public void onConversationsLoaded(List<EMConversation> conversations) {
        Logger.d(Thread.currentThread().getName());
        presenter.view.showConversations(conversations);
    }

    @Override
    public void onNext(Object o) {
        onConversationsLoaded((List<EMConversation>) o);
    }
}
