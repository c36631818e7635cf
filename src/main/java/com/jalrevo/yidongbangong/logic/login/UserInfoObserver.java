/*
 * Last step of the login chain. When the chat login succeeds, it saves the user data from the
 * first login response as JSON under "UserEntityJson" and opens the main screen. Otherwise it
 * shows the server message, or a generic login-failed text when that message is empty.
 */
package com.jalrevo.yidongbangong.logic.login;

import android.text.TextUtils;

import com.peldelor.geetionlib.utils.PreferenceUtils;
import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.BaseSubscriber;
import com.jalrevo.yidongbangong.OAApplication;
import com.jalrevo.yidongbangong.UIHelper;
import com.jalrevo.yidongbangong.http.JsonUtils;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;

import io.reactivex.annotations.NonNull;

class UserInfoObserver extends BaseSubscriber<BaseEntity<String>> {

    final AliasObserver aliasObserver;

    UserInfoObserver(AliasObserver aliasObserver, RequestView requestView) {
        super(requestView);
        this.aliasObserver = aliasObserver;
    }

    public void handleUserInfoResult(@NonNull BaseEntity<String> id) {
        if (id.isSuccess()) {
            // The user is taken from the first login response held by AliasObserver, not from this
            // response, whose data is not read.
            String value = JsonUtils.toJson(aliasObserver.entity.getData());
            PreferenceUtils.put(OAApplication.getAppContext(), "UserEntityJson", value);
            UIHelper.openMain(null);
        } else {
            aliasObserver.loginObserver.presenter.view.showMessage(0, TextUtils.isEmpty(id.getMessage()) ? "登录失败" : id.getMessage());
        }
    }

    @Override
    public void onNext(@NonNull BaseEntity<String> id) {
        handleUserInfoResult(id);
    }
}
