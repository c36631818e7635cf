/*
 * When Confirm is pressed, turns the dialog's header and time labels into a text date and passes
 * it to the dialog's callback.
 */
package com.jalrevo.yidongbangong.logic.work.publish;

import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {
    private final DateTimePickerDialog dialog;

    private ConfirmClickListener(DateTimePickerDialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(DateTimePickerDialog dialog) {
        return new ConfirmClickListener(dialog);
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed first, so a null callback just closes it.
        dialog.dismiss();
        if (dialog.callback != null) {
            // Each label's unit character becomes a separator, with no zero padding. For example,
            // 2024年, 5月, 3日, 9时 and 7分 give 2024-5-3 9:7.
            StringBuilder builder = new StringBuilder();
            builder.append(dialog.yearText.getText().toString().replace("年", "-"));
            builder.append(dialog.monthText.getText().toString().replace("月", "-"));
            builder.append(dialog.dayText.getText().toString().replace("日", " "));
            builder.append(dialog.hourText.getText().toString().replace("时", ":"));
            builder.append(dialog.minuteText.getText().toString().replace("分", ""));
            dialog.callback.onDateSelected(builder.toString());
        }
    }
}
