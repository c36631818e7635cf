/*
 * Handles the SMS send result. onNext casts each item to BaseEntity and passes it to the
 * presenter's view as a RegisterView, tagged with R.id.resend_button, so showResult can tell a
 * send from a code check.
 */
package com.jalrevo.yidongbangong.logic.login.register;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.BaseSubscriber;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;

import io.reactivex.annotations.NonNull;

class SendCodeObserver extends BaseSubscriber {

    final RegisterPresenter presenter;

    SendCodeObserver(RegisterPresenter presenter, RequestView requestView) {
        super(requestView);
        this.presenter = presenter;
    }

    public void onSendCodeResult(@NonNull BaseEntity<String> result) {
        ((RegisterView) presenter.view).showResult(result, R.id.resend_button);
    }

    @Override
    public void onNext(@NonNull Object o) {
        onSendCodeResult((BaseEntity) o);
    }
}
