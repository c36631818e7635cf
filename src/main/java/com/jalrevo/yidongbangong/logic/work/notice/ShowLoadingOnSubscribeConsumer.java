/*
 * Same show-loading step, used as the doOnSubscribe callback of the received-notice chain and run
 * on the main thread by the subscribeOn that follows it.
 */
package com.jalrevo.yidongbangong.logic.work.notice;

import io.reactivex.functions.Consumer;

final class ShowLoadingOnSubscribeConsumer implements Consumer<Object> {
    private final NoticePresenter presenter;

    private ShowLoadingOnSubscribeConsumer(NoticePresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer<Object> create(NoticePresenter presenter) {
        return new ShowLoadingOnSubscribeConsumer(presenter);
    }

    @Override
    public void accept(Object o) throws Exception {
        presenter.view.showLoading();
    }
}
