/*
 * RxJava Action that RemarkPresenter.addRemark runs after the remark request ends, on success or
 * error, to hide loading through the presenter's view.
 */
package com.jalrevo.yidongbangong.logic.user.remark;

import io.reactivex.functions.Action;

final class AddRemarkHideLoadingAction implements Action {

    private final RemarkPresenter presenter;

    private AddRemarkHideLoadingAction(RemarkPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action create(RemarkPresenter presenter) {
        return new AddRemarkHideLoadingAction(presenter);
    }

    @Override
    public void run() throws Exception {
        presenter.view.hideLoading();
    }
}
