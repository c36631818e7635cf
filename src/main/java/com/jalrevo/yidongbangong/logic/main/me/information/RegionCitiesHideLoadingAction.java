/*
 * RxJava Action that RegionPresenter.getCities passes to doFinally, so the view's loading
 * indicator is hidden once the cities request completes, fails or is disposed.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import io.reactivex.functions.Action;

final class RegionCitiesHideLoadingAction implements Action {
    private final RegionPresenter presenter;

    private RegionCitiesHideLoadingAction(RegionPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action create(RegionPresenter presenter) {
        return new RegionCitiesHideLoadingAction(presenter);
    }

    @Override
    public void run() throws Exception {
        presenter.view.hideLoading();
    }
}
