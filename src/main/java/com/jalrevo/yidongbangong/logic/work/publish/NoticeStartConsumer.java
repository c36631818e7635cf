/*
 * The doOnSubscribe step of loadNoticeDetail: it shows the view's loading indicator when the
 * publish request is subscribed, before any response arrives.
 */
package com.jalrevo.yidongbangong.logic.work.publish;

import io.reactivex.functions.Consumer;

final class NoticeStartConsumer implements Consumer {
    private final PublishPresenter presenter;

    private NoticeStartConsumer(PublishPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(PublishPresenter presenter) {
        return new NoticeStartConsumer(presenter);
    }

    public void accept(Object p1) throws Exception {

        presenter.view.showLoading();
    }
}
