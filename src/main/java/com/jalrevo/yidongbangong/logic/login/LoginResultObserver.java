/*
 * Turns a BaseEntity<String> result into view feedback: success shows the login-success state, and
 * failure shows a message.
 */
package com.jalrevo.yidongbangong.logic.login;

import android.text.TextUtils;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.BaseSubscriber;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;

import io.reactivex.annotations.NonNull;

class LoginResultObserver extends BaseSubscriber<BaseEntity<String>> {

    final LoginPresenter presenter;

    LoginResultObserver(LoginPresenter presenter, RequestView requestView) {
        super(requestView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(@NonNull BaseEntity<String> baseEntity) {
        // On failure the message text is preferred, falling back to the data field when the
        // message is null or empty. The presenter's view is cast to LoginView for both branches.
        if(baseEntity.isSuccess()) {
             ((LoginView)presenter.view).showLoginSuccess();
        }
        else {
             ((LoginView)presenter.view).showMessage(0,TextUtils.isEmpty(baseEntity.getMessage())?baseEntity.getData():baseEntity.getMessage());
        }
    }
}
