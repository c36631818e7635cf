/*
 * Ends the loading indicator for a reply request; the presenter passes it to doFinally, so it runs
 * once the stream completes, fails or is disposed.
 */
package com.jalrevo.yidongbangong.logic.work.reply2;

import io.reactivex.functions.Action;

final class HideLoadingAction implements Action {
    private final ReplyPresenter presenter;

    private HideLoadingAction(ReplyPresenter replyPresenter) {
        this.presenter = replyPresenter;
    }

    public static Action create(ReplyPresenter replyPresenter) {
        return new HideLoadingAction(replyPresenter);
    }

    @Override
    public void run() throws Exception {
        presenter.view.hideLoading();
    }
}
