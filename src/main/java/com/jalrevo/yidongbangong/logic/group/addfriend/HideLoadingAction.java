/*
 * Action run by loadFriendList's doAfterTerminate; it calls hideListLoading on the held presenter
 * so the indicator goes away once the list request ends.
 */
package com.jalrevo.yidongbangong.logic.group.addfriend;

import io.reactivex.functions.Action;

final class HideLoadingAction implements Action {

    private final HailfellowPresenter presenter;

    public static Action create(HailfellowPresenter presenter) {
        return new HideLoadingAction(presenter);
    }

    private HideLoadingAction(HailfellowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() throws Exception {
        HailfellowPresenter.hideListLoading(presenter);
    }
}
