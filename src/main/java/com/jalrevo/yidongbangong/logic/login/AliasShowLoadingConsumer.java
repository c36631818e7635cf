/*
 * RxJava Consumer used by AliasObserver as the doOnSubscribe hook of the chat login. When
 * subscription starts it shows the loading state through the view reached via the login observer
 * and presenter.
 */
package com.jalrevo.yidongbangong.logic.login;

import io.reactivex.functions.Consumer;

final class AliasShowLoadingConsumer implements Consumer {

    private final AliasObserver aliasObserver;

    private AliasShowLoadingConsumer(AliasObserver aliasObserver) {
        this.aliasObserver = aliasObserver;
    }

    public static Consumer create(AliasObserver aliasObserver) {
        return new AliasShowLoadingConsumer(aliasObserver);
    }

    @Override
    public void accept(Object o) throws Exception {
        aliasObserver.loginObserver.presenter.view.showLoading();
    }

}
