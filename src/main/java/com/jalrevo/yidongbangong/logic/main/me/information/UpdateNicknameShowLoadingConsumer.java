/*
 * doOnSubscribe hook for updateNickname: the incoming value is cast to the subscription's
 * Disposable and ignored, and showLoading is then called on the presenter's view.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class UpdateNicknameShowLoadingConsumer implements Consumer {
    final UpdateCommonPresenter presenter;
    @Override
    public void accept(@NonNull Object o) throws Exception {
        onSubscribe((Disposable) o);

    }

    UpdateNicknameShowLoadingConsumer(UpdateCommonPresenter presenter) {
        this.presenter = presenter;

    }
    public void onSubscribe(@NonNull Disposable disposable) throws Exception {
        presenter.view.showLoading();
    }
}
