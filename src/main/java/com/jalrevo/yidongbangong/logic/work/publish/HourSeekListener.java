/*
 * Keeps the hour label equal to the seek bar's progress, with the 时 unit that ConfirmClickListener
 * strips. It fires for user and programmatic changes alike, and the touch callbacks do nothing.
 */
package com.jalrevo.yidongbangong.logic.work.publish;

import android.widget.SeekBar;

class HourSeekListener implements SeekBar.OnSeekBarChangeListener {
    final DateTimePickerDialog dialog;

    HourSeekListener(DateTimePickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        dialog.hourText.setText(progress + "时");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
