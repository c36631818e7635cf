/*
 * Page binder that copies a cell's year, month and day into the dialog's header labels, which
 * ConfirmClickListener later reads back. The view and position arguments are ignored.
 */
package com.jalrevo.yidongbangong.logic.work.publish;

import android.view.View;

final class HeaderUpdater implements PageBinder {
    private final DateTimePickerDialog dialog;

    private HeaderUpdater(DateTimePickerDialog dialog) {
        this.dialog = dialog;
    }

    public static PageBinder create(DateTimePickerDialog dialog) {
        return new HeaderUpdater(dialog);
    }

    @Override
    public void bind(View convertView, int position, DateCell date) {
        dialog.yearText.setText(date.year + "年");
        dialog.monthText.setText(date.month + "月");
        dialog.dayText.setText(date.day + "日");
    }
}
