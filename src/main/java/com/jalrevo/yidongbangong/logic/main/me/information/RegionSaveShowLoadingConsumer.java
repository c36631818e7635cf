/*
 * Consumer that RegionPresenter.saveRegion passes to doOnSubscribe; it calls showLoading when the
 * save request is subscribed and ignores the value it is given.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import io.reactivex.functions.Consumer;

final class RegionSaveShowLoadingConsumer implements Consumer {
    private final RegionPresenter presenter;

    private RegionSaveShowLoadingConsumer(RegionPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(RegionPresenter presenter) {
        return new RegionSaveShowLoadingConsumer(presenter);
    }

    @Override
    public void accept(Object o) throws Exception {
        presenter.view.showLoading();
    }
}
