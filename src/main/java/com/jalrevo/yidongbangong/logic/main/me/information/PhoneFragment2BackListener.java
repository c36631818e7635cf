package com.jalrevo.yidongbangong.logic.main.me.information;

import io.reactivex.functions.Action;

/**
 * doFinally hook for saveRegion. It hides loading on completion, error or disposal alike.
 */
final class PhoneFragment2BackListener implements Action {
    private final RegionPresenter presenter;

    private PhoneFragment2BackListener(RegionPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action create(RegionPresenter presenter) {
        return new PhoneFragment2BackListener(presenter);
    }

    @Override
    public void run() throws Exception {
        presenter.view.hideLoading();
    }
}
