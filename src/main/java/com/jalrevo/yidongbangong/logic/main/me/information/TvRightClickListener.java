package com.jalrevo.yidongbangong.logic.main.me.information;

import io.reactivex.functions.Consumer;

/**
 * doOnSubscribe hook for getCities. It ignores its argument and only shows the loading indicator.
 */
final class TvRightClickListener implements Consumer {
    private final RegionPresenter presenter;

    private TvRightClickListener(RegionPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(RegionPresenter presenter) {
        return new TvRightClickListener(presenter);
    }

    @Override
    public void accept(Object o) throws Exception {
        presenter.view.showLoading();
    }
}
