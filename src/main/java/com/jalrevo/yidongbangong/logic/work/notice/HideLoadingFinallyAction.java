/*
 * Same loading-hide step as HideLoadingAction, used as the doFinally action of the received-notice
 * chain, where it runs on the main thread because it follows observeOn.
 */
package com.jalrevo.yidongbangong.logic.work.notice;

import io.reactivex.functions.Action;

final class HideLoadingFinallyAction implements Action {
    private final NoticePresenter presenter;

    private HideLoadingFinallyAction(NoticePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action create(NoticePresenter presenter) {
        return new HideLoadingFinallyAction(presenter);
    }

    @Override
    public void run() throws Exception {
        presenter.view.hideLoading();
    }
}
