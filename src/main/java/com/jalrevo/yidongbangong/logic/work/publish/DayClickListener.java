/*
 * Carries one day cell's view, position and date from bind time to the click. On click it hands
 * them, with the clicked view, to the static CalendarMonthView.onDayClick. A separate instance per
 * cell keeps each click tied to the date it was bound with.
 */
package com.jalrevo.yidongbangong.logic.work.publish;

import android.view.View;

final class DayClickListener implements View.OnClickListener {
    private final CalendarMonthView monthView;
    private final int position;
    private final View convertView;
    private final DateCell date;

    private DayClickListener(CalendarMonthView monthView, int position, View convertView, DateCell date) {
        this.monthView = monthView;
        this.position = position;
        this.convertView = convertView;
        this.date = date;
    }

    public static View.OnClickListener create(CalendarMonthView monthView, int position, View convertView, DateCell date) {
        return new DayClickListener(monthView, position, convertView, date);
    }

    @Override
    public void onClick(View v) {
        CalendarMonthView.onDayClick(monthView, position, convertView, date, v);
    }
}
