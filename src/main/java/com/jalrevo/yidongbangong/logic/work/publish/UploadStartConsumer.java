package com.jalrevo.yidongbangong.logic.work.publish;

import io.reactivex.functions.Consumer;

/**
 * doOnSubscribe hook for the attachment upload that shows the view's loading indicator.
 */
final class UploadStartConsumer implements Consumer {
    private final PublishPresenter presenter;

    private UploadStartConsumer(PublishPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(PublishPresenter presenter) {
        return new UploadStartConsumer(presenter);
    }

    public void accept(Object p1) throws Exception {
        presenter.view.showLoading();
    }
}
