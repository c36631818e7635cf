/*
 * Action used as doAfterTerminate in ConversationPresenter.loadConversations. Running it asks the
 * presenter's view to hide the loading indicator.
 */
package com.jalrevo.yidongbangong.logic.conversation;

import io.reactivex.functions.Action;

final class HideLoadingAction implements Action {
    private final ConversationPresenter presenter;

    private HideLoadingAction(ConversationPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action create(ConversationPresenter presenter) {
        return new HideLoadingAction(presenter);
    }


    @Override
    public void run() throws Exception {
        ConversationPresenter.hideLoading(presenter);
    }
}
