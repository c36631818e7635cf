/*
 * Success consumer for updateGender: each emitted value is cast to a string BaseEntity and handed
 * to onSaveResult as is, with no isSuccess check, so failed-status entities reach the view too.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import com.jalrevo.yidongbangong.http.entity.BaseEntity;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class UpdateGenderResultConsumer implements Consumer {
    final UpdateCommonPresenter presenter;
    UpdateGenderResultConsumer(UpdateCommonPresenter presenter) {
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
