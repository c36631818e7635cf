/*
 * RxJava Action used by LoginObserver as the doFinally hook of the alias request. When run it
 * hides the loading state through the presenter's view.
 */
package com.jalrevo.yidongbangong.logic.login;

import io.reactivex.functions.Action;

final class HideLoadingAction implements Action {

    private final LoginObserver loginObserver;

    private HideLoadingAction(LoginObserver loginObserver) {
        this.loginObserver = loginObserver;
    }

    public static Action create(LoginObserver loginObserver) {
        return new HideLoadingAction(loginObserver);
    }

    @Override
    public void run() throws Exception {
        loginObserver.presenter.view.hideLoading();
    }

}
