/*
 * Keeps the minute label equal to the seek bar's progress, with the 分 unit that
 * ConfirmClickListener strips. It fires for user and programmatic changes alike, and the touch
 * callbacks do nothing.
 */
package com.jalrevo.yidongbangong.logic.work.publish;

import android.widget.SeekBar;

class MinuteSeekListener implements SeekBar.OnSeekBarChangeListener {
    final DateTimePickerDialog dialog;

    MinuteSeekListener(DateTimePickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        dialog.minuteText.setText(progress + "分");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
