/*
 * First step of the login chain. It takes the login response, copies the user's details and
 * session token into OAApplication, and checks the UID for use as a push alias. A valid alias,
 * which is the UID with hyphens removed, is sent to the model's setJpushAlias. That result goes to
 * AliasObserver along with this response. Loading is shown while that call is subscribed and
 * hidden in doFinally. Failures appear as toasts through showMessage with type 0.
 */
package com.jalrevo.yidongbangong.logic.login;

import android.text.TextUtils;

import com.peldelor.geetionlib.utils.RxLifecycleUtils;
import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.BaseSubscriber;
import com.jalrevo.jpush.PushManager;
import com.jalrevo.yidongbangong.OAApplication;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.UserEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

class LoginObserver extends BaseSubscriber<BaseEntity<UserEntity>> {

    /**
     * Shared with the alias and user-info steps, which reach the view, model and requestView
     * through it.
     */
    final LoginPresenter presenter;

    LoginObserver(LoginPresenter presenter, RequestView requestView) {
        super(requestView);
        this.presenter = presenter;
    }

    public void handleLoginResult(@NonNull BaseEntity<UserEntity> userResponse) {
        if (userResponse.isSuccess()) {
            // User data and token are stored before the alias checks, so they stay set even when a
            // check ends the login.
            OAApplication.setUserId(userResponse.getData().getId());
            OAApplication.setUid(userResponse.getData().getUID());
            OAApplication.setUsername(userResponse.getData().getUserName());
            OAApplication.setName(userResponse.getData().getName());
            OAApplication.setNickname(userResponse.getData().getTTTName());
            OAApplication.setPhone(userResponse.getData().getTTTPhone());
            OAApplication.setAvatar(userResponse.getData().getAvatar());
            OAApplication.setCompany(userResponse.getData().getTTTCompany());
            OAApplication.setOwner(userResponse.getData().isManager());
            OAApplication.setSessionId(userResponse.getData().getToken().getSessionId());
            OAApplication.setTokenTicket(userResponse.getData().getToken().getTokenTicket());

            // A null or empty UID stops here with a toast, and no alias request is made.
            if (TextUtils.isEmpty(userResponse.getData().getUID())) {
                presenter.view.showMessage(0, "Alias 为空");
                return;
            } else if (!PushManager.isValidName(userResponse.getData().getUID().replace("-", ""))) {
                presenter.view.showMessage(0, "Alias 只能是数字,英文字母和中文");
                return;
            }
            String alias = userResponse.getData().getUID().replace("-", "");

            presenter.model.setJpushAlias(alias)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(ShowLoadingConsumer.create(this))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(HideLoadingAction.create(this))
                    .compose(RxLifecycleUtils.bindToLifecycle(presenter.view))
                    .subscribe(new AliasObserver(this, presenter.requestView, alias, userResponse));

        } else {
            // Shows the server message when present; otherwise it shows a generic login-failed
            // text.
            presenter.view.showMessage(0, TextUtils.isEmpty(userResponse.getMessage()) ? "登录失败" : userResponse.getMessage());
        }
    }

    @Override
    public void onNext(@NonNull BaseEntity<UserEntity> userResponse) {
        handleLoginResult(userResponse);
    }
}
