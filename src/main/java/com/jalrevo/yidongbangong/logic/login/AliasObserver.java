/*
 * Handles the reply to setting the push alias, the second step of login. It stores the alias, then
 * starts the model's chat login with the user name and password from the first login response.
 * That result goes to UserInfoObserver. Loading is shown on subscribe and hidden in doFinally, and
 * the chain is bound to the view's lifecycle.
 */
package com.jalrevo.yidongbangong.logic.login;

import com.peldelor.geetionlib.utils.PreferenceUtils;
import com.peldelor.geetionlib.utils.RxLifecycleUtils;
import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.BaseSubscriber;
import com.jalrevo.yidongbangong.OAApplication;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.UserEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

class AliasObserver extends BaseSubscriber<BaseEntity<String>> {

    final LoginObserver loginObserver;
    final String alias;
    /**
     * The first login response. It is raw-typed and its data is cast to UserEntity, so any other
     * payload fails with a ClassCastException in handleAliasResult.
     */
    final BaseEntity entity;

    AliasObserver(LoginObserver loginObserver, RequestView requestView, String alias, BaseEntity entity) {
        super(requestView);
        this.loginObserver = loginObserver;
        this.alias = alias;
        this.entity = entity;
    }

    public void handleAliasResult(@NonNull BaseEntity<String> id) {
        PreferenceUtils.put(OAApplication.getAppContext(), "jpush_alias", alias);
        // The first subscribeOn(io) decides where the network call runs. The later
        // subscribeOn(mainThread) makes doOnSubscribe, and so showLoading, run on the main thread.
        loginObserver.presenter.model.loginChat(((UserEntity) entity.getData()).getUserName(), ((UserEntity) entity.getData()).getPassword())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(AliasShowLoadingConsumer.create(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(AliasHideLoadingAction.create(this))
                .compose(RxLifecycleUtils.bindToLifecycle(loginObserver.presenter.view))
                .subscribe(new UserInfoObserver(this, loginObserver.presenter.requestView));
    }

    @Override
    public void onNext(@NonNull BaseEntity<String> id) {
        handleAliasResult(id);
    }
}
