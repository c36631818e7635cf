/*
 * Shows the result of a password reset through the presenter's view. Success appears as an error
 * on the username field; failure appears as an error on the password field.
 */
package com.jalrevo.yidongbangong.logic.login;

import android.text.TextUtils;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.BaseSubscriber;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;

import io.reactivex.annotations.NonNull;

class ResetPasswordObserver extends BaseSubscriber<BaseEntity<String>> {

    final LoginPresenter presenter;

    ResetPasswordObserver(LoginPresenter presenter, RequestView requestView) {
        super(requestView);
        this.presenter = presenter;
    }

    public void handleResetResult(@NonNull BaseEntity<String> userResponse) {
        if (userResponse.isSuccess()) {
            presenter.view.showMessage(1, "已成功修改密码，请重新登录");
        } else {
            // Uses the server message when present; otherwise it falls back to the response's data
            // string.
            presenter.view.showMessage(2, TextUtils.isEmpty(userResponse.getMessage()) ? userResponse.getData() : userResponse.getMessage());
        }
    }

    @Override
    public void onNext(@NonNull BaseEntity<String> userResponse) {
        handleResetResult(userResponse);
    }
}
