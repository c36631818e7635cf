/*
 * Handles the remark-update response by casting each emitted item to BaseEntity and reporting to
 * the UserView. Success posts the code 20000 to showResult; failure shows the server message, or a
 * fallback text when that message is empty.
 */
package com.jalrevo.yidongbangong.logic.user.remark;

import android.text.TextUtils;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.BaseSubscriber;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.logic.user.UserView;

class AddRemarkSubscriber extends BaseSubscriber {

    final RemarkPresenter presenter;

    AddRemarkSubscriber(RemarkPresenter presenter, RequestView baseView) {
        super(baseView);
        this.presenter = presenter;
    }


    public void handleResult(BaseEntity<String> entity) {
        if (entity.isSuccess()) {
            ((UserView) presenter.view).showResult(20000);
        } else {
            ((UserView) presenter.view).showMessage(0,
                    TextUtils.isEmpty(entity.getMessage()) ? "获取数据失败" : entity.getMessage());
        }


    }

    @Override
    public void onNext(Object o) {
        // The cast assumes setRemarkName emits BaseEntity values.
        handleResult((BaseEntity) o);
    }
}
