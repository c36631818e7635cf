/*
 * Shows the loading indicator when requestCode's request is subscribed. It is paired with
 * FetchFinallyAction, which hides it again.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class FetchShowLoadingConsumer implements Consumer<Disposable> {
    final PhoneVerifyPresenter presenter;

    FetchShowLoadingConsumer(PhoneVerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(@NonNull Disposable disposable) throws Exception {
        presenter.view.showLoading();
    }
}
