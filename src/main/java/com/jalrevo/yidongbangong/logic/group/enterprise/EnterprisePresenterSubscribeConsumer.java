/*
 * doOnSubscribe callback for loadEnterprises. It ignores the Disposable it receives and calls
 * showLoading on the presenter's view, which runs on the main thread because of the second
 * subscribeOn in that chain.
 */
package com.jalrevo.yidongbangong.logic.group.enterprise;

import io.reactivex.functions.Consumer;

final class EnterprisePresenterSubscribeConsumer implements Consumer {
    private final EnterprisePresenter presenter;

    private EnterprisePresenterSubscribeConsumer(EnterprisePresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(EnterprisePresenter presenter) {
        return new EnterprisePresenterSubscribeConsumer(presenter);
    }

    @Override
    public void accept(Object o) throws Exception {
        presenter.view.showLoading();
    }
}
