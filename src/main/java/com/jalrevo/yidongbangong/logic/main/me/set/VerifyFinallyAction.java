/*
 * Hides the loading indicator when verifyCode's request finishes, fails or is disposed.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import io.reactivex.functions.Action;

class VerifyFinallyAction implements Action {
    final PhoneVerifyPresenter presenter;

    VerifyFinallyAction(PhoneVerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() throws Exception {
        presenter.view.hideLoading();
    }
}
