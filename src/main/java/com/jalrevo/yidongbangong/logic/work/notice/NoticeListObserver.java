/*
 * Subscriber for the sent-notice request: each response is cast to a BaseEntity holding a notice
 * list, and on success that list goes to the view's onResult.
 */
package com.jalrevo.yidongbangong.logic.work.notice;

import android.text.TextUtils;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.BaseSubscriber;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.NoticeEntity;

import io.reactivex.annotations.NonNull;

import java.util.List;

class NoticeListObserver extends BaseSubscriber {
    final NoticePresenter presenter;

    NoticeListObserver(NoticePresenter presenter, RequestView requestView) {
        super(requestView);
        this.presenter = presenter;
    }

    public void handleNoticeList(@NonNull BaseEntity<List<NoticeEntity>> baseEntity) {
        // On failure the view gets result code 0 with the server message, or a fixed fallback text
        // when the message is null or empty; NoticeFragment only logs it.
        if (baseEntity.isSuccess()) {
            presenter.view.onResult(baseEntity.getData());
        } else
            presenter.view.showMessage(0, TextUtils.isEmpty(baseEntity.getMessage()) ? "获取数据失败" : baseEntity.getMessage());
    }

    @Override
    public void onNext(@NonNull Object o) {
        handleNoticeList(((BaseEntity<List<NoticeEntity> >) o));
    }
}
