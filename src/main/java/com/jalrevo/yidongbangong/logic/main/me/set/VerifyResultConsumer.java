/*
 * Passes verifyCode's response to the view as onResult(1, entity) without checking for success, so
 * the view must read the entity's outcome itself.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import com.jalrevo.yidongbangong.http.entity.BaseEntity;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class VerifyResultConsumer implements Consumer<BaseEntity<String>> {
    final PhoneVerifyPresenter presenter;

    VerifyResultConsumer(PhoneVerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(@NonNull BaseEntity<String> entity) throws Exception {
        presenter.view.onResult(1, entity);
    }
}
