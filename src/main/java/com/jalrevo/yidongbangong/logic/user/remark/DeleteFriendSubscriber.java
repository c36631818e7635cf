/*
 * Handles the delete-friend response as a BaseEntity. On success it passes the entity's data to
 * UserView.showResult; otherwise it shows the server message, or a fallback text when that message
 * is empty.
 */
package com.jalrevo.yidongbangong.logic.user.remark;

import android.text.TextUtils;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.BaseSubscriber;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.logic.user.UserView;

class DeleteFriendSubscriber extends BaseSubscriber {

    final RemarkPresenter presenter;

    DeleteFriendSubscriber(RemarkPresenter presenter, RequestView baseView) {
        super(baseView);
        this.presenter = presenter;
    }


    public void handleResult(BaseEntity<String> entity) {
        if (entity.isSuccess()) {
            ((UserView) presenter.view).showResult(entity.getData());
        } else {
            ((UserView) presenter.view).showMessage(0,
                    TextUtils.isEmpty(entity.getMessage()) ? "获取数据失败" : entity.getMessage());
        }


    }

    @Override
    public void onNext(Object o) {
        handleResult((BaseEntity) o);
    }
}
