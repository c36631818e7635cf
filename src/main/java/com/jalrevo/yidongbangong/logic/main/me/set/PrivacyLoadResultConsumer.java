/*
 * Passes the whole loaded privacy response, including its return code and message, to the view's
 * showPrivacy without checking for success. loadPrivacy delivers it on the main thread.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.PrivacyEntity;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class PrivacyLoadResultConsumer implements Consumer<BaseEntity<PrivacyEntity>> {
    final PrivacyPresenter presenter;

    PrivacyLoadResultConsumer(PrivacyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(@NonNull BaseEntity<PrivacyEntity> entity) throws Exception {
        presenter.view.showPrivacy(entity);
    }
}
