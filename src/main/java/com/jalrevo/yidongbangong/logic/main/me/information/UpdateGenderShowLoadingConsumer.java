/*
 * doOnSubscribe hook for updateGender: it casts the received value to the Disposable of the
 * subscription, leaves it unused and calls showLoading on the view.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class UpdateGenderShowLoadingConsumer implements Consumer {
    final UpdateCommonPresenter presenter;
    UpdateGenderShowLoadingConsumer(UpdateCommonPresenter presenter) {
        this.presenter = presenter;

    }
    @Override
    public void accept(@NonNull Object o) throws Exception {
        onSubscribe((Disposable) o);
    }

    public void onSubscribe(@NonNull Disposable disposable) throws Exception {
        presenter.view.showLoading();
    }
}
