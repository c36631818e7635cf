/*
 * Subscriber for the received-notice request: each emitted response is cast to a BaseEntity
 * holding a ContainNoticeEntity and becomes either a result or a message on the presenter's view.
 */
package com.jalrevo.yidongbangong.logic.work.notice;

import android.text.TextUtils;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.BaseSubscriber;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.ContainNoticeEntity;

import io.reactivex.annotations.NonNull;

class NoticeCountObserver extends BaseSubscriber {
    final NoticePresenter presenter;

    NoticeCountObserver(NoticePresenter presenter, RequestView requestView) {
        super(requestView);
        this.presenter = presenter;
    }

    public void handleNoticeCount(@NonNull BaseEntity<ContainNoticeEntity> baseEntity) {
        // A failed response reports result code 0 with the server's message, or a fixed fallback
        // text when that message is null or empty.
        if (baseEntity.isSuccess()) {
            presenter.view.onResult(baseEntity.getData());
        } else
            presenter.view.showMessage(0, TextUtils.isEmpty(baseEntity.getMessage()) ? "获取数据失败" : baseEntity.getMessage());
    }

    @Override
    public void onNext(@NonNull Object o) {
        handleNoticeCount(((BaseEntity<ContainNoticeEntity>) o));
    }
}
