package com.jalrevo.yidongbangong.logic.login;

import android.text.TextUtils;

import com.peldelor.geetionlib.utils.PrefsUtils;
import com.peldelor.geetionlib.vender.rx.RequestView;
import com.peldelor.geetionlib.vender.rx.observer.BaseObserver;
import com.jalrevo.yidongbangong.OAApplication;
import com.jalrevo.yidongbangong.UIHelper;
import com.jalrevo.yidongbangong.http.JsonUtils;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;

import io.reactivex.annotations.NonNull;

class UserInfoObserver extends BaseObserver<BaseEntity<String>> {

    final AliasObserver aliasObserver;

    UserInfoObserver(AliasObserver aliasObserver, RequestView requestView) {
        super(requestView);
        this.aliasObserver = aliasObserver;
    }

    public void handleUserInfoResult(@NonNull BaseEntity<String> id) {
        if (id.isSuccess()) {
            String value = JsonUtils.toJson(aliasObserver.entity.getData());
            PrefsUtils.putString(OAApplication.getAppContext(), "UserEntityJson", value);
            UIHelper.openMain(null);
        } else {
            aliasObserver.loginObserver.presenter.view.showError(0, TextUtils.isEmpty(id.getMessage()) ? "登录失败" : id.getMessage());
        }
    }

    @Override
    public void onNext(@NonNull BaseEntity<String> id) {
        handleUserInfoResult(id);
    }
}
