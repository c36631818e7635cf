package com.jalrevo.yidongbangong.logic.main.me.information;

import io.reactivex.functions.Action;

/**
 * doFinally hook for setNickname. It hides loading however the request ends.
 */
class UpdateCommonHideLoadingAction3 implements Action {
    final UpdateCommonPresenter presenter;
    UpdateCommonHideLoadingAction3(UpdateCommonPresenter presenter) {
        this.presenter = presenter;

    }
    @Override
    public void run() throws Exception {
        presenter.view.hideLoading();
    }
}
