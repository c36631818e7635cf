/*
 * The doFinally step of loadMeetingDetail: it hides the view's loading indicator once the publish
 * request completes, fails or is disposed.
 */
package com.jalrevo.yidongbangong.logic.work.publish;

import io.reactivex.functions.Action;

final class MeetingEndAction implements Action {
    private final PublishPresenter presenter;

    private MeetingEndAction(PublishPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action create(PublishPresenter presenter) {

        return new MeetingEndAction(presenter);
    }

    public void run() throws Exception {

        presenter.view.hideLoading();
    }
}
