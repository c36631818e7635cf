package com.jalrevo.yidongbangong.logic.main.me.information;

import io.reactivex.functions.Consumer;

/**
 * doOnSubscribe hook for saveRegion. It ignores its argument and only shows the loading indicator.
 */
final class PhoneFragment1ClickListener implements Consumer {
    private final RegionPresenter presenter;

    private PhoneFragment1ClickListener(RegionPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(RegionPresenter presenter) {
        return new PhoneFragment1ClickListener(presenter);
    }

    @Override
    public void accept(Object o) throws Exception {
        presenter.view.showLoading();
    }
}
