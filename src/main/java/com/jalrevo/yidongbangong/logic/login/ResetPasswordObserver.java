package com.jalrevo.yidongbangong.logic.login;

import android.text.TextUtils;

import com.peldelor.geetionlib.vender.rx.RequestView;
import com.peldelor.geetionlib.vender.rx.observer.BaseObserver;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;

import io.reactivex.annotations.NonNull;

class ResetPasswordObserver extends BaseObserver<BaseEntity<String>> {

    final LoginPresenter presenter;

    ResetPasswordObserver(LoginPresenter presenter, RequestView requestView) {
        super(requestView);
        this.presenter = presenter;
    }

    public void handleResetResult(@NonNull BaseEntity<String> userResponse) {
        if (userResponse.isSuccess()) {
            presenter.view.showError(1, "已成功修改密码，请重新登录");
        } else {
            presenter.view.showError(2, TextUtils.isEmpty(userResponse.getMessage()) ? userResponse.getData() : userResponse.getMessage());
        }
    }

    @Override
    public void onNext(@NonNull BaseEntity<String> userResponse) {
        handleResetResult(userResponse);
    }
}
