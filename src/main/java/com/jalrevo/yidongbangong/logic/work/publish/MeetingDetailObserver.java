/*
 * Handles the response to loadMeetingDetail's publish request. On success the returned data goes
 * to the view's onResult; on failure the view shows the server message, or a fixed fallback text
 * when that message is empty.
 */
package com.jalrevo.yidongbangong.logic.work.publish;

import android.text.TextUtils;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.BaseSubscriber;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.logic.work.WorkListView;

import io.reactivex.annotations.NonNull;

class MeetingDetailObserver extends BaseSubscriber {
    final PublishPresenter presenter;

    MeetingDetailObserver(PublishPresenter p, RequestView rV) {
        super(rV);
        presenter = p;
    }

    public void handleResult(@NonNull BaseEntity<String> result) {
        if (result.isSuccess()) {
            ((WorkListView) presenter.view).onResult(result.getData());
        } else {
            ((WorkListView) presenter.view).showMessage(0,
                    TextUtils.isEmpty(result.getMessage()) ? "获取数据失败" : result.getMessage());
        }
    }

    @Override
    public void onNext(@NonNull Object result) {
        // Each item is cast to BaseEntity<String> before it is handled.
        handleResult((BaseEntity<String>) result);
    }
}
