/*
 * Takes the reply-list response for WorkDetailReplyPresenter: a successful BaseEntity hands its
 * ContainWorkDetailReplyEntity to the view's showData, and a failed one shows its message, or the
 * fixed fallback text when that message is null or empty.
 */
package com.jalrevo.yidongbangong.logic.work.detail;

import android.text.TextUtils;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.BaseSubscriber;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.ContainWorkDetailReplyEntity;

import io.reactivex.annotations.NonNull;

class WorkDetailReplySubscriber extends BaseSubscriber<BaseEntity<ContainWorkDetailReplyEntity>> {

    final WorkDetailReplyPresenter presenter;

    /**
     * Errors and completion are left to BaseSubscriber, which receives the RequestView helper.
     */
    WorkDetailReplySubscriber(WorkDetailReplyPresenter presenter, RequestView helper) {
        super(helper);
        this.presenter = presenter;
    }

    @Override
    public void onNext(@NonNull BaseEntity<ContainWorkDetailReplyEntity> t) {
        if(t.isSuccess()) {
            presenter.view.showData(t.getData());
        } else {
            presenter.view.showMessage(0, TextUtils.isEmpty(t.getMessage()) ? "获取数据失败" : t.getMessage());
        }
    }
}
