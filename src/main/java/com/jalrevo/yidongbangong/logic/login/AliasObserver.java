package com.jalrevo.yidongbangong.logic.login;

import com.peldelor.geetionlib.utils.PrefsUtils;
import com.peldelor.geetionlib.utils.RxUtils;
import com.peldelor.geetionlib.vender.rx.RequestView;
import com.peldelor.geetionlib.vender.rx.observer.BaseObserver;
import com.jalrevo.yidongbangong.OAApplication;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.UserEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

class AliasObserver extends BaseObserver<BaseEntity<String>> {

    final LoginObserver loginObserver;
    final String alias;
    final BaseEntity entity;

    AliasObserver(LoginObserver loginObserver, RequestView requestView, String alias, BaseEntity entity) {
        super(requestView);
        this.loginObserver = loginObserver;
        this.alias = alias;
        this.entity = entity;
    }

    public void handleAliasResult(@NonNull BaseEntity<String> id) {
        PrefsUtils.putString(OAApplication.getAppContext(), "jpush_alias", alias);
        loginObserver.presenter.model.loginChat(((UserEntity) entity.getData()).getUserName(), ((UserEntity) entity.getData()).getPassword())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(AliasShowLoadingConsumer.create(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(AliasHideLoadingAction.create(this))
                .compose(RxUtils.bindToLifecycle(loginObserver.presenter.view))
                .subscribe(new UserInfoObserver(this, loginObserver.presenter.context));
    }

    @Override
    public void onNext(@NonNull BaseEntity<String> id) {
        handleAliasResult(id);
    }
}
