/*
 * Consumer used as doOnSubscribe in ConversationPresenter.loadConversations. It receives the
 * subscription's Disposable and has the presenter show loading on the view.
 */
package com.jalrevo.yidongbangong.logic.conversation;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class ShowLoadingConsumer implements Consumer {
    private final ConversationPresenter presenter;

    private ShowLoadingConsumer(ConversationPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(ConversationPresenter presenter) {
        return new ShowLoadingConsumer(presenter);
    }

    @Override
    public void accept(Object object) throws Exception {
        // The cast holds because doOnSubscribe always passes the Disposable of the new
        // subscription.
        ConversationPresenter.showLoading(presenter, (Disposable) object);
    }
}
