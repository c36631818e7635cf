/*
 * Receives the cities response for RegionPresenter.getCities and passes a successful entity to the
 * view's showRegions; otherwise it shows a message.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.BaseSubscriber;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.RegionEntity;

import io.reactivex.annotations.NonNull;

import java.util.List;

class RegionCitiesObserver extends BaseSubscriber {
    final RegionPresenter presenter;

    RegionCitiesObserver(RegionPresenter presenter, RequestView view) {
        super(view);
        this.presenter = presenter;
    }

    /**
     * When isSuccess is false, the server message is shown if it has text; a null or empty message
     * falls back to the fixed text literal instead.
     */
    public void handleRegions(@NonNull BaseEntity<List<RegionEntity>> entity) {
        if (entity.isSuccess()) {
            presenter.view.showRegions(entity);
        } else {
            presenter.view.showMessage(1, android.text.TextUtils.isEmpty(entity.getMessage())?"获取数据失败":entity.getMessage());
        }
    }

    @Override
    public void onNext(@NonNull Object o) {
        handleRegions((BaseEntity<List<RegionEntity>>) o);
    }
}
