/*
 * Handles the save-region response for RegionPresenter.saveRegion, passing a successful entity to
 * the view's showSaveResult.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.BaseSubscriber;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;

import io.reactivex.annotations.NonNull;

class RegionSaveObserver extends BaseSubscriber {
    final RegionPresenter presenter;

    RegionSaveObserver(RegionPresenter presenter, RequestView view) {
        super(view);
        this.presenter = presenter;
    }

    /**
     * A failed entity shows its server message, or the fixed fallback literal when that message is
     * null or empty, so an empty message still yields visible text.
     */
    public void handleSaveResult(@NonNull BaseEntity<String> entity) {
        if (entity.isSuccess()) {
            presenter.view.showSaveResult(entity);
        } else {
            presenter.view.showMessage(1, android.text.TextUtils.isEmpty(entity.getMessage())?"设置失败":entity.getMessage());
        }
    }

    @Override
    public void onNext(@NonNull Object o) {
        handleSaveResult((BaseEntity<String>) o);
    }
}
