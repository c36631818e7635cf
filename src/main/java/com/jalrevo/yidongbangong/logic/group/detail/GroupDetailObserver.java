/*
 * Subscriber that unwraps a BaseEntity<GroupDetailEntity>. On success it shows the data on the
 * presenter's view, cast to GroupView. Otherwise it shows the entity's message with type 0, or a
 * fixed fallback text when that message is null or empty.
 */
package com.jalrevo.yidongbangong.logic.group.detail;

import android.text.TextUtils;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.BaseSubscriber;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.GroupDetailEntity;
import com.jalrevo.yidongbangong.logic.group.GroupView;

class GroupDetailObserver extends BaseSubscriber {
    final GroupDetailPresenter presenter;

    GroupDetailObserver(GroupDetailPresenter presenter, RequestView requestView) {
        super(requestView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object value) {
        // A value that is not a BaseEntity fails with ClassCastException at this cast.
        handleResponse((BaseEntity<GroupDetailEntity>) value);
    }

    public void handleResponse(BaseEntity<GroupDetailEntity> entity) {
        if (entity.isSuccess()) {
            ((GroupView) presenter.view).showData(entity.getData());
        } else {
            ((GroupView) presenter.view).showMessage(0, TextUtils.isEmpty(entity.getMessage()) ? "获取数据失败" : entity.getMessage());
        }
    }
}
