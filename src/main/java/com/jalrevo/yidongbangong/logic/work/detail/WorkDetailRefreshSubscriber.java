/*
 * Handles a BaseEntity wrapping WorkDetailEntity for WorkDetailPresenter: on success its data goes
 * to the view's showData, and otherwise the view shows the response message, or the fixed fallback
 * text when that message is null or empty. Errors and completion are left to BaseSubscriber, which
 * gets the RequestView helper.
 */
package com.jalrevo.yidongbangong.logic.work.detail;

import android.text.TextUtils;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.BaseSubscriber;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.WorkDetailEntity;

import io.reactivex.annotations.NonNull;

class WorkDetailRefreshSubscriber extends BaseSubscriber<BaseEntity<WorkDetailEntity>> {

    final WorkDetailPresenter presenter;

    WorkDetailRefreshSubscriber(WorkDetailPresenter presenter, RequestView helper) {
        super(helper);
        this.presenter = presenter;
    }

    @Override
    public void onNext(@NonNull BaseEntity<WorkDetailEntity> t) {
        if(t.isSuccess()) {
            presenter.view.showData(t.getData());
        } else {
            presenter.view.showMessage(0, TextUtils.isEmpty(t.getMessage()) ? "获取数据失败" : t.getMessage());
        }
    }
}
