/*
 * Hides the loading indicator when requestCode's request finishes, fails or is disposed.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import io.reactivex.functions.Action;

class FetchFinallyAction implements Action {
    final PhoneVerifyPresenter presenter;

    FetchFinallyAction(PhoneVerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() throws Exception {
        presenter.view.hideLoading();
    }
}
