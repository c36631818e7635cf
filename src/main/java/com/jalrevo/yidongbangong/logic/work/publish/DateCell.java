/*
 * One cell of the calendar grid, filled in by CalendarMonthBuilder.
 */
package com.jalrevo.yidongbangong.logic.work.publish;

public class DateCell {
    public int year;

    public int month;

    public int day;

    /**
     * -1 for a leading day from the previous month, 1 for a trailing day from the next month, 0
     * for the month shown.
     */
    public int monthFlag;

    /**
     * Calendar.DAY_OF_WEEK value, where 1 is Sunday.
     */
    public int weekday;

    public String lunarText;

    public String holidayText;

    public DateCell(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public String toString() {
        return year + "/" + month + "/" + day;
    }
}
