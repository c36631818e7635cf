/*
 * Success consumer for updateEmail: it casts the emitted value to a string BaseEntity and forwards
 * it to onSaveResult without checking isSuccess, so the view also receives entities with a failed
 * status.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import com.jalrevo.yidongbangong.http.entity.BaseEntity;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class UpdateEmailResultConsumer implements Consumer {
    final UpdateCommonPresenter presenter;
    UpdateEmailResultConsumer(UpdateCommonPresenter presenter) {
        this.presenter = presenter;

    }
    public void handleResult(@NonNull BaseEntity<String> result) throws Exception {
        presenter.view.onSaveResult(result);

    }
    @Override
    public void accept(@NonNull Object o) throws Exception {
        handleResult((BaseEntity<String>) o);
    }
}
