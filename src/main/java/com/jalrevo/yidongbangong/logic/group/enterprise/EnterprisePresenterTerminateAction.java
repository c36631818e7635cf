/*
 * doAfterTerminate callback for loadEnterprises. After the stream completes or errors, and after
 * EnterpriseObserver has handled that final event, it hides the view's loading state.
 */
package com.jalrevo.yidongbangong.logic.group.enterprise;

import io.reactivex.functions.Action;

final class EnterprisePresenterTerminateAction implements Action {
    private final EnterprisePresenter presenter;

    private EnterprisePresenterTerminateAction(EnterprisePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action create(EnterprisePresenter presenter) {
        return new EnterprisePresenterTerminateAction(presenter);
    }

    @Override
    public void run() throws Exception {
        presenter.view.hideLoading();
    }
}
