/*
 * Builds or refills the view for one day of the calendar pager: the day number, in gray or black
 * depending on whether the cell belongs to the month shown.
 */
package com.jalrevo.yidongbangong.logic.work.publish;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldelor.geetionlib.utils.DisplayUtils;
import com.jalrevo.yidongbangong.OAApplication;
import com.jalrevo.yidongbangong.R;

final class DayViewBinderImpl implements DayViewBinder {
    private final DateTimePickerDialog dialog;

    private DayViewBinderImpl(DateTimePickerDialog dialog) {
        this.dialog = dialog;
    }

    public static DayViewBinder create(DateTimePickerDialog dialog) {
        return new DayViewBinderImpl(dialog);
    }

    @Override
    public View getView(View convertView, ViewGroup parent, DateCell date) {
        // Only a null convertView is inflated and sized to 40 dp square. A reused view keeps its
        // size and only gets new text and color.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_date, null);
            convertView.setLayoutParams(new ViewGroup.LayoutParams((int) DisplayUtils.dpToPx(OAApplication.getAppContext(), 40.0F),
                    (int) DisplayUtils.dpToPx(OAApplication.getAppContext(), 40.0F)));
        }
        TextView tv = convertView.findViewById(R.id.date_text_view);
        tv.setText(date.day + "");
        // monthFlag is -1 or 1 for the leading and trailing days that CalendarMonthBuilder borrows
        // from neighbouring months, and these are grayed. A flag of 0 means the month shown, drawn
        // in black.
        if (date.monthFlag != 0) {
            tv.setTextColor(dialog.getContext().getResources().getColor(R.color.calendar_gray));
        } else {
            tv.setTextColor(dialog.getContext().getResources().getColor(R.color.calendar_black));
        }
        return convertView;
    }
}
