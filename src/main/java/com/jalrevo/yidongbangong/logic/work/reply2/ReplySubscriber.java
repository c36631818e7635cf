/*
 * Receives the reply request's response and turns it into a view call: success passes the data to
 * onResult, and anything else shows the response message, or a fixed fallback when that message is
 * empty.
 */
package com.jalrevo.yidongbangong.logic.work.reply2;

import android.text.TextUtils;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.BaseSubscriber;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.logic.work.WorkListView;

import io.reactivex.annotations.NonNull;

class ReplySubscriber extends BaseSubscriber {
    final ReplyPresenter presenter;

    ReplySubscriber(ReplyPresenter replyPresenter, RequestView requestView) {
        super(requestView);
        presenter = replyPresenter;
    }

    public void handleResult(@NonNull BaseEntity<String> stringBaseEntity) {
        if (stringBaseEntity.isSuccess()) {
            ((WorkListView) presenter.view).onResult(stringBaseEntity.getData());
        } else {
            ((WorkListView) presenter.view).showMessage(0, TextUtils.isEmpty(stringBaseEntity.getMessage()) ? "获取数据失败" : stringBaseEntity.getMessage());
        }
    }

    @Override
    public void onNext(@NonNull Object o) {
        // Each emitted item is treated as a BaseEntity<String>; errors and completion go to the
        // handling inherited from BaseSubscriber with its request view.
        handleResult((BaseEntity<String>) o);
    }

}
