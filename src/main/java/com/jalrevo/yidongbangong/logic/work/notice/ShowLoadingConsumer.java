/*
 * doOnSubscribe callback for the sent-notice chain that shows the view's loading indicator; the
 * Disposable it receives is ignored.
 */
package com.jalrevo.yidongbangong.logic.work.notice;

import io.reactivex.functions.Consumer;

final class ShowLoadingConsumer implements Consumer<Object> {
    private final NoticePresenter presenter;

    private ShowLoadingConsumer(NoticePresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer<Object> create(NoticePresenter presenter) {
        return new ShowLoadingConsumer(presenter);
    }

    @Override
    public void accept(Object o) throws Exception {
        presenter.view.showLoading();
    }
}
