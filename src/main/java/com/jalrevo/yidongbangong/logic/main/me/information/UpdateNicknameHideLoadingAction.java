/*
 * doFinally action for UpdateCommonPresenter.updateNickname that hides the view's loading
 * indicator once the nickname update completes, fails or is disposed.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import io.reactivex.functions.Action;

class UpdateNicknameHideLoadingAction implements Action {
    final UpdateCommonPresenter presenter;
    UpdateNicknameHideLoadingAction(UpdateCommonPresenter presenter) {
        this.presenter = presenter;

    }
    @Override
    public void run() throws Exception {
        presenter.view.hideLoading();
    }
}
