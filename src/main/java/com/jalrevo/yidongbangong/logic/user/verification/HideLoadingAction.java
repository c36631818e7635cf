/*
 * RxJava action that clears the loading state on the presenter's view. VerificationPresenter runs
 * it after the add-friend request ends, whether the request succeeded or failed.
 */
package com.jalrevo.yidongbangong.logic.user.verification;

import io.reactivex.functions.Action;

final class HideLoadingAction implements Action {
    private final VerificationPresenter presenter;

    private HideLoadingAction(VerificationPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action create(VerificationPresenter presenter) {
        return new HideLoadingAction(presenter);
    }

    @Override public void run() throws Exception {
        presenter.view.hideLoading();
    }
}
