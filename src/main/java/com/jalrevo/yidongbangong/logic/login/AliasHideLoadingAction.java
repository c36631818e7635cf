/*
 * RxJava Action that hides the login screen's loading state when run; AliasObserver uses it as the
 * doFinally hook of the chat login, so it runs on completion, error or disposal.
 */
package com.jalrevo.yidongbangong.logic.login;

import io.reactivex.functions.Action;

final class AliasHideLoadingAction implements Action {

    private final AliasObserver aliasObserver;

    private AliasHideLoadingAction(AliasObserver aliasObserver) {
        this.aliasObserver = aliasObserver;
    }

    public static Action create(AliasObserver aliasObserver) {
        return new AliasHideLoadingAction(aliasObserver);
    }

    @Override
    public void run() throws Exception {
        aliasObserver.loginObserver.presenter.view.hideLoading();
    }

}
