/*
 * Action that RegionPresenter.getProvinces installs through doFinally, hiding the view's loading
 * indicator once the provinces request completes, fails or is disposed.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import io.reactivex.functions.Action;

final class RegionProvincesHideLoadingAction implements Action {
    private final RegionPresenter presenter;

    private RegionProvincesHideLoadingAction(RegionPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action create(RegionPresenter presenter) {
        return new RegionProvincesHideLoadingAction(presenter);
    }

    @Override
    public void run() throws Exception {
        presenter.view.hideLoading();
    }
}
