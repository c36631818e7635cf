/*
 * Success consumer for UpdateCommonPresenter.updateNickname: it casts each emitted value to a
 * string BaseEntity and passes it to the view's onSaveResult.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import com.jalrevo.yidongbangong.http.entity.BaseEntity;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class UpdateCommonResultConsumer implements Consumer {
    final UpdateCommonPresenter presenter;
    UpdateCommonResultConsumer(UpdateCommonPresenter presenter) {
        this.presenter = presenter;

    }

    @Override
    public void accept(@NonNull Object o) throws Exception {
        // The raw Consumer receives Object, so an emission that is not a BaseEntity would fail
        // here with ClassCastException.
        handleResult((BaseEntity<String>) o);
    }

    public void handleResult(@NonNull BaseEntity<String> value) throws Exception {
        presenter.view.onSaveResult(value);
    }
}
