/*
 * Handles a BaseEntity result for the presenter. On success it passes the entity's data to the
 * presenter's view through showData. Otherwise it shows the entity's message, or a fixed failure
 * text when that message is empty. Stream errors are left to BaseSubscriber, built with the given
 * RequestView.
 */
package com.jalrevo.yidongbangong.logic.group.detail;

import android.text.TextUtils;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.BaseSubscriber;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;

class GroupSettingObserver extends BaseSubscriber {
    final GroupDetailPresenter presenter;

    GroupSettingObserver(GroupDetailPresenter presenter, RequestView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object bean) {
        handleResponse((BaseEntity<Object>) bean);
    }

    public void handleResponse(BaseEntity<Object> setting) {
        if (setting.isSuccess()) {
            presenter.view.showData(setting.getData());
        } else {
            presenter.view.showMessage(0, TextUtils.isEmpty(setting.getMessage()) ? "获取数据失败" : setting.getMessage());
        }
    }
}
