/*
 * Receives the response of the friend-request list load and passes either its data list or an
 * error message to the presenter's view.
 */
package com.jalrevo.yidongbangong.logic.group.addfriend;

import android.text.TextUtils;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.BaseSubscriber;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.HailfellowEntity;

import java.util.List;

class HailfellowListSubscriber extends BaseSubscriber {

    final HailfellowPresenter presenter;

    HailfellowListSubscriber(HailfellowPresenter presenter, RequestView requestView) {
        super(requestView);
        this.presenter = presenter;
        
    }

    public void handleListResult(BaseEntity<List<HailfellowEntity>> o) {
        if (o.isSuccess()) {
            // The data list goes to showData, where the fragment copies it into its own list; null
            // data would reach showData and match neither branch.
            presenter.view.showData(o.getData());
        } else {
            // An empty or missing server message is replaced by a fixed fallback text, and code 0
            // makes the fragment show it as a toast.
            presenter.view.showMessage(0, TextUtils.isEmpty(o.getMessage()) ? "获取数据失败" : o.getMessage());
        }
    }

    @Override
    public void onNext(Object o) {
        handleListResult((BaseEntity) o);
    }
}
