package com.jalrevo.yidongbangong.logic.work.publish;

import android.view.View;

/**
 * Opens the fragment's date picker, made on the first click.
 */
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
        if (fragment.timeDialog == null) {
            fragment.timeDialog = new DateTimePickerDialog(fragment.getContext());
            fragment.timeDialog.setCallback(DateSelectBridge.create(fragment));
        }
        fragment.timeDialog.show();
    }
}
