/*
 * Action that hides the notice view's loading indicator; NoticePresenter runs it through doFinally
 * on the sent-notice chain, so it fires after completion, error or disposal.
 */
package com.jalrevo.yidongbangong.logic.work.notice;

import io.reactivex.functions.Action;

final class HideLoadingAction implements Action {
    private final NoticePresenter presenter;

    private HideLoadingAction(NoticePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action create(NoticePresenter presenter) {
        return new HideLoadingAction(presenter);
    }

    @Override
    public void run() throws Exception {
        presenter.view.hideLoading();
    }
}
