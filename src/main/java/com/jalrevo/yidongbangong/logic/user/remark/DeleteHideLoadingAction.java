/*
 * RxJava Action that deleteFriend's doAfterTerminate runs after success or error; hideLoading also
 * clears RemarkFragment's deleting flag and its inline spinner.
 */
package com.jalrevo.yidongbangong.logic.user.remark;

import io.reactivex.functions.Action;

final class DeleteHideLoadingAction implements Action {

    private final RemarkPresenter presenter;

    private DeleteHideLoadingAction(RemarkPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action create(RemarkPresenter presenter) {
        return new DeleteHideLoadingAction(presenter);
    }

    @Override
    public void run() throws Exception {
        presenter.view.hideLoading();
    }
}
