/*
 * RxJava Consumer used by LoginObserver as the doOnSubscribe hook of the alias request. When
 * subscription starts it shows the loading state through the presenter's view.
 */
package com.jalrevo.yidongbangong.logic.login;

import io.reactivex.functions.Consumer;

final class ShowLoadingConsumer implements Consumer {

    private final LoginObserver loginObserver;

    private ShowLoadingConsumer(LoginObserver loginObserver) {
        this.loginObserver = loginObserver;
    }

    public static Consumer create(LoginObserver loginObserver) {
        return new ShowLoadingConsumer(loginObserver);
    }

    @Override
    public void accept(Object o) throws Exception {
        loginObserver.presenter.view.showLoading();
    }

}
