/*
 * doFinally action for UpdateCommonPresenter.updateGender, hiding the view's loading indicator
 * once the gender update completes, fails or is disposed.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import io.reactivex.functions.Action;

class UpdateGenderHideLoadingAction implements Action {
    final UpdateCommonPresenter presenter;
    UpdateGenderHideLoadingAction(UpdateCommonPresenter presenter) {
        this.presenter = presenter;

    }
    @Override
    public void run() throws Exception {
        presenter.view.hideLoading();
    }
}
