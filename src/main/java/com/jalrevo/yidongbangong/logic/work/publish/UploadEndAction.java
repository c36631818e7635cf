package com.jalrevo.yidongbangong.logic.work.publish;

import io.reactivex.functions.Action;

/**
 * doFinally hook for the attachment upload; it hides loading after completion, error or dispose.
 */
final class UploadEndAction implements Action {
    private final PublishPresenter presenter;

    private UploadEndAction(PublishPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action create(PublishPresenter presenter) {

        return new UploadEndAction(presenter);
    }

    public void run() throws Exception {

        presenter.view.hideLoading();
    }
}
