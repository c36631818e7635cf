/*
 * RxJava consumer that runs when the add-friend request is subscribed. It ignores its argument,
 * the subscription's disposable, and puts the presenter's view into the loading state.
 */
package com.jalrevo.yidongbangong.logic.user.verification;

import io.reactivex.functions.Consumer;

final class ShowLoadingConsumer implements Consumer {
    private final VerificationPresenter presenter;

    private ShowLoadingConsumer(VerificationPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(VerificationPresenter presenter) {
        return new ShowLoadingConsumer(presenter);
    }

    @Override public void accept(Object disposable) throws Exception {
        presenter.view.showLoading();
    }
}
