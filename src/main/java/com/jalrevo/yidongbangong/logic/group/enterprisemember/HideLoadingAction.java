/*
 * Hides the loading state once the member request ends: doAfterTerminate runs it after either
 * completion or error, but not when the subscription is disposed.
 */
package com.jalrevo.yidongbangong.logic.group.enterprisemember;

import io.reactivex.functions.Action;

final class HideLoadingAction implements Action {
    private final EnterpriseMemberPresenter presenter;

    private HideLoadingAction(EnterpriseMemberPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action create(EnterpriseMemberPresenter presenter) {
        return new HideLoadingAction(presenter);
    }

    @Override
    public void run() throws Exception {
        presenter.view.hideLoading();
    }
}
