/*
 * Forwards a click to the static WorkPublishFragment.submit, with the fragment captured at
 * creation and the view that was clicked.
 */
package com.jalrevo.yidongbangong.logic.work.publish;

import android.view.View;

final class SubmitClickListener implements View.OnClickListener {
    private final WorkPublishFragment fragment;

    private SubmitClickListener(WorkPublishFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(WorkPublishFragment fragment) {
        return new SubmitClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        WorkPublishFragment.submit(fragment,v);
    }
}
