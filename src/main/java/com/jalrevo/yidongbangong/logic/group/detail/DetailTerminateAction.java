/*
 * Action that passes the captured presenter to GroupDetailPresenter.hideLoadingOnComplete each
 * time it runs. The constructor is private, so instances come only from the static create method.
 */
package com.jalrevo.yidongbangong.logic.group.detail;

import io.reactivex.functions.Action;

final class DetailTerminateAction implements Action {
    private final GroupDetailPresenter presenter;

    private DetailTerminateAction(GroupDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action create(GroupDetailPresenter presenter) {
        return new DetailTerminateAction(presenter);
    }

    @Override
    public void run() throws Exception {
        GroupDetailPresenter.hideLoadingOnComplete(presenter);
    }
}
