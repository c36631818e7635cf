/*
 * Shows the loading indicator when the reply request is subscribed; the presenter installs it as
 * the doOnSubscribe callback, paired with HideLoadingAction in doFinally.
 */
package com.jalrevo.yidongbangong.logic.work.reply2;

import io.reactivex.functions.Consumer;

final class ShowLoadingConsumer implements Consumer {
    private final ReplyPresenter presenter;


    private ShowLoadingConsumer(ReplyPresenter replyPresenter) {
        this.presenter = replyPresenter;
    }

    public static Consumer create(ReplyPresenter replyPresenter) {
        return new ShowLoadingConsumer(replyPresenter);
    }

    @Override
    public void accept(Object o) throws Exception {
        presenter.view.showLoading();
    }
}
