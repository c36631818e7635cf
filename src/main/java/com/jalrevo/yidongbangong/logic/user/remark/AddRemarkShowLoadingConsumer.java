/*
 * RxJava Consumer that addRemark's doOnSubscribe calls with the subscription's Disposable. It
 * ignores the Disposable and shows loading on the presenter's view before the request starts.
 */
package com.jalrevo.yidongbangong.logic.user.remark;

import io.reactivex.functions.Consumer;

final class AddRemarkShowLoadingConsumer implements Consumer {

    private final RemarkPresenter presenter;

    private AddRemarkShowLoadingConsumer(RemarkPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(RemarkPresenter presenter) {
        return new AddRemarkShowLoadingConsumer(presenter);
    }

    @Override
    public void accept(Object disposable) throws Exception {
        presenter.view.showLoading();
    }
}
