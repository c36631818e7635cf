/*
 * Action run by addFriend's doAfterTerminate; it holds the presenter and calls hideAddLoading so
 * the loading indicator is hidden once the accept request ends.
 */
package com.jalrevo.yidongbangong.logic.group.addfriend;

import io.reactivex.functions.Action;

final class HideAddLoadingAction implements Action {

    private final HailfellowPresenter presenter;

    public static Action create(HailfellowPresenter presenter) {
        return new HideAddLoadingAction(presenter);
    }

    private HideAddLoadingAction(HailfellowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() throws Exception {
        HailfellowPresenter.hideAddLoading(presenter);
    }
}
