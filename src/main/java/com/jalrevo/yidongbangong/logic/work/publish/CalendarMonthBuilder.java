/*
 * Builds the 42 day cells of a month grid and caches each month's list under a key made from the
 * year and month. The cells before the 1st come from the previous month and the cells after the
 * last day come from the next month. createDayCell relies on Calendar's leniency: a day of 0, a
 * negative day or a day past month end rolls into the neighbouring month before the fields are
 * read back.
 */
package com.jalrevo.yidongbangong.logic.work.publish;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class CalendarMonthBuilder {

    /**
     * Shared by all callers. The only entries removed are those whose value is null.
     */
    private static HashMap<String, List<DateCell>> monthCache = new HashMap<>();

    public static DateCell createDayCell(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, day);
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH) + 1;
        int d = calendar.get(Calendar.DAY_OF_MONTH);
        DateCell date = new DateCell(y, m, d);
        date.weekday = CalendarUtils.getWeekday(y, m, d);
        String[] results = LunarCalendar.getLunarAndHoliday(y, m, d);
        date.lunarText = results[0];
        date.holidayText = results[1];
        return date;
    }

    public static List<DateCell> getMonthCells(int year, int month) {
        // 检查缓存中有没有数据
        String key = year + "" + month;
        List<DateCell> list;
        if (monthCache.containsKey(key)) {
            list = monthCache.get(key);
            if (list != null) {
                return list;
            } else {
                monthCache.remove(key);
            }
        }
        // The list goes into the cache before it is filled, and later calls get this same instance
        // back.
        list = new ArrayList<>();
        monthCache.put(key, list);

        //日历界面一个月最多42个单元格
        int firstWeekday = CalendarUtils.getWeekday(year, month, 1);
        int curMonthDays = CalendarUtils.getDaysInMonth(year, month);

        //先把上个月显示的填充
        for (int i = firstWeekday - 1; i > 0; i--) {
            DateCell date = createDayCell(year, month, 1 - i);
            date.monthFlag = -1;
            list.add(date);
        }

        //添加当前月份
        for (int i = 0; i < curMonthDays; ++i) {
            list.add(createDayCell(year, month, i + 1));
        }

        //补充尾部 全部凑满 42个 单元格
        int nextMonthDays = 42 - (firstWeekday - 1) - curMonthDays;
        for (int i = 0; i < nextMonthDays; ++i) {
            DateCell date = createDayCell(year, month, curMonthDays + i + 1);
            date.monthFlag = 1;
            list.add(date);
        }
        return list;
    }
}
