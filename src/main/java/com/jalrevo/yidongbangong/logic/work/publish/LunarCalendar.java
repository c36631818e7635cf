package com.jalrevo.yidongbangong.logic.work.publish;

/**
 * The texts a day cell can carry besides its number. Nothing in the picker shows them, so the
 * lunar date is left empty; the holiday is one of the fixed-date ones of the Gregorian year.
 */
public class LunarCalendar {

    private static final int[] HOLIDAY_DATES = {101, 214, 308, 312, 501, 504, 601, 701, 801, 910, 1001, 1225};
    private static final String[] HOLIDAYS = {"元旦", "情人节", "妇女节", "植树节", "劳动节", "青年节", "儿童节",
            "建党节", "建军节", "教师节", "国庆节", "圣诞节"};

    /**
     * Returns {lunar text, holiday text} of the date (month 1-12); each is "" when there is none.
     */
    public static String[] getLunarAndHoliday(int year, int month, int day) {
        String holiday = "";
        for (int i = 0; i < HOLIDAY_DATES.length; i++) {
            if (HOLIDAY_DATES[i] == month * 100 + day) {
                holiday = HOLIDAYS[i];
            }
        }
        return new String[]{"", holiday};
    }
}
