/*
 * Forwards a click to the static WorkPublishFragment.showDatePicker, passing the fragment captured
 * at creation and the view that was clicked.
 */
package com.jalrevo.yidongbangong.logic.work.publish;

import android.view.View;

final class DatePickClickListener implements View.OnClickListener {
    private final WorkPublishFragment fragment;

    private DatePickClickListener(WorkPublishFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(WorkPublishFragment fragment) {
        return new DatePickClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        WorkPublishFragment.showDatePicker(fragment,v);
    }
}
