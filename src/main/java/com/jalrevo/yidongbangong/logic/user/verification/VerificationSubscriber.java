/*
 * Routes the add-friend response to the presenter's view. Success goes to showResult with the
 * payload, and failure goes to showMessage with type 0, which the fragment shows as a toast.
 */
package com.jalrevo.yidongbangong.logic.user.verification;

import android.text.TextUtils;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.BaseSubscriber;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;

class VerificationSubscriber extends BaseSubscriber {
    final VerificationPresenter presenter;

    VerificationSubscriber(VerificationPresenter presenter,  RequestView requestView) {
        super(requestView);
        this.presenter = presenter;
    }

    public void handleResult(BaseEntity<String> t) {
        if (t.isSuccess()){
            presenter.view.showResult(t.getData());
        }else {
            // A null or empty server message falls back to a generic failure text.
            presenter.view.showMessage(0,TextUtils.isEmpty(t.getMessage())?"获取数据失败":t.getMessage());
        }
    }

    @Override
    public void onNext(Object o) {
        // Every emission is cast to BaseEntity, and any other type throws ClassCastException.
        handleResult((BaseEntity) o);
    }
}
