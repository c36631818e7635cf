/*
 * doFinally action for UpdateCommonPresenter.updateEmail that hides the view's loading indicator
 * once the email update completes, fails or is disposed.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import io.reactivex.functions.Action;

class UpdateEmailHideLoadingAction implements Action {
    final UpdateCommonPresenter presenter;
    UpdateEmailHideLoadingAction(UpdateCommonPresenter presenter) {
        this.presenter = presenter;

    }
    @Override
    public void run() throws Exception {
        presenter.view.hideLoading();
    }
}
