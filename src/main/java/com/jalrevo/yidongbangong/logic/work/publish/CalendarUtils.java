/*
 * Wraps Calendar with 1-based months: callers pass and receive January as 1, and the code shifts
 * to and from Calendar's 0-based months. Each call uses a new instance in the default time zone.
 */
package com.jalrevo.yidongbangong.logic.work.publish;

import java.util.Calendar;
import java.util.Date;

public class CalendarUtils {
    /**
     * Day is set to 1 before the maximum is read. For example, year 2024 and month 2 give 29.
     */
    public static int getDaysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Returns Calendar.DAY_OF_WEEK, from 1 for Sunday through 7 for Saturday. Days or months out
     * of range roll over leniently.
     */
    public static int getWeekday(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, day);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Returns {year, month 1-12, day of month}.
     */
    public static int[] getYearMonthDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int[] ymd = new int[3];
        ymd[0] = year;
        ymd[1] = month;
        ymd[2] = day;
        return ymd;
    }

    public static int[] getHourMinute(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int[] hm = new int[2];
        hm[0] = hour;
        hm[1] = minute;
        return hm;
    }
}
