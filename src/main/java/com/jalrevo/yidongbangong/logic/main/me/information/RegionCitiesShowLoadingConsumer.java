/*
 * Consumer that RegionPresenter.getCities hands to doOnSubscribe, so the view's loading indicator
 * appears as soon as the cities request is subscribed, before any response arrives.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import io.reactivex.functions.Consumer;

final class RegionCitiesShowLoadingConsumer implements Consumer {
    private final RegionPresenter presenter;

    private RegionCitiesShowLoadingConsumer(RegionPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(RegionPresenter presenter) {
        return new RegionCitiesShowLoadingConsumer(presenter);
    }

    @Override
    public void accept(Object o) throws Exception {
        presenter.view.showLoading();
    }
}
