/*
 * Action that RegionPresenter.saveRegion passes to doFinally, so the view's loading indicator is
 * hidden once the save request completes, fails or is disposed.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import io.reactivex.functions.Action;

final class RegionSaveHideLoadingAction implements Action {
    private final RegionPresenter presenter;

    private RegionSaveHideLoadingAction(RegionPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action create(RegionPresenter presenter) {
        return new RegionSaveHideLoadingAction(presenter);
    }

    @Override
    public void run() throws Exception {
        presenter.view.hideLoading();
    }
}
