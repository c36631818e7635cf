/*
 * Consumer passed to doOnSubscribe in RegionPresenter.getProvinces; it calls showLoading as soon
 * as the provinces request is subscribed, whatever value it receives.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import io.reactivex.functions.Consumer;

final class RegionProvincesShowLoadingConsumer implements Consumer {
    private final RegionPresenter presenter;

    private RegionProvincesShowLoadingConsumer(RegionPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(RegionPresenter presenter) {
        return new RegionProvincesShowLoadingConsumer(presenter);
    }

    @Override
    public void accept(Object o) throws Exception {
        presenter.view.showLoading();
    }
}
