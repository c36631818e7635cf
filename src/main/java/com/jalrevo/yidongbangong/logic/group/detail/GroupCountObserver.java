/*
 * Handles a BaseEntity<Integer> result for the presenter. On success it passes the integer to the
 * presenter's view through showData. Otherwise it shows the entity's message, or a fixed failure
 * text when that message is empty. Errors on the stream are left to BaseSubscriber, built with the
 * given RequestView.
 */
package com.jalrevo.yidongbangong.logic.group.detail;

import android.text.TextUtils;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.BaseSubscriber;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;

import io.reactivex.annotations.NonNull;

class GroupCountObserver extends BaseSubscriber {
    final GroupDetailPresenter presenter;

    GroupCountObserver(GroupDetailPresenter presenter, RequestView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(@NonNull Object bean) {
        // The unchecked cast means the upstream must emit BaseEntity items, or this throws
        // ClassCastException.
        handleResponse((BaseEntity<Integer>) bean);
    }

    public void handleResponse(@NonNull BaseEntity<Integer> count) {
        if (count.isSuccess()) {
            presenter.view.showData(count.getData());
        } else {
            presenter.view.showMessage(0, TextUtils.isEmpty(count.getMessage()) ? "获取数据失败" : count.getMessage());
        }
    }
}
