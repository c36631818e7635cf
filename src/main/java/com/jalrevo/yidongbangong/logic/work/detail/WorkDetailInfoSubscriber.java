/*
 * Handles the work-detail response for WorkDetailPresenter: a successful BaseEntity passes its
 * data to the view's showData, and a failed one shows its message; errors and completion are left
 * to BaseSubscriber, which gets the RequestView helper.
 */
package com.jalrevo.yidongbangong.logic.work.detail;

import android.text.TextUtils;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.BaseSubscriber;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.WorkDetailEntity;

import io.reactivex.annotations.NonNull;

class WorkDetailInfoSubscriber extends BaseSubscriber<BaseEntity<WorkDetailEntity>> {

    final WorkDetailPresenter presenter;

    WorkDetailInfoSubscriber(WorkDetailPresenter presenter, RequestView helper) {
        super(helper);
        this.presenter = presenter;
    }

    @Override
    public void onNext(@NonNull BaseEntity<WorkDetailEntity> t) {
        if(t.isSuccess()) {
            presenter.view.showData(t.getData());
        } else {
            // TextUtils.isEmpty is true for null or empty text, so a failure with no server
            // message falls back to the fixed text; the 0 is passed to showMessage as is.
            presenter.view.showMessage(0, TextUtils.isEmpty(t.getMessage()) ? "获取数据失败" : t.getMessage());
        }
    }
}
