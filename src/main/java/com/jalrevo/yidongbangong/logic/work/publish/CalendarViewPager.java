package com.jalrevo.yidongbangong.logic.work.publish;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * ViewPager of calendar month pages whose adapter is built around today's year, month and day;
 * page views come from the DayViewBinder set with setDayViewBinder.
 */
public class CalendarViewPager extends ViewPager {

    public CalendarViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPager();
    }

    HashMap<Integer, CalendarMonthView> pageViews = new HashMap<>();
    PageBinder pageBinder;
    LinkedList<CalendarMonthView> recycledViews = new LinkedList<>();
    int cacheSize = 4;//默认缓存四个页面
    DayViewBinder viewCreator;
    /** The picked day, one cell shared by every month page; today at first. */
    DateCell selectedDate = CalendarMonthBuilder.createDayCell(CalendarUtils.getYearMonthDay(new Date())[0],
            CalendarUtils.getYearMonthDay(new Date())[1], CalendarUtils.getYearMonthDay(new Date())[2]);

    private void initPager() {
        super.setAdapter(new CalendarPagerAdapter(this, CalendarUtils.getYearMonthDay(new Date())));
        addOnPageChangeListener(new PagerPageChangeListener(this));
    }


    private void resetToToday() {
        // Page Integer.MAX_VALUE / 2 (1073741823) leaves about a billion pages on either side, so
        // the user can swipe freely in both directions from today.
        super.setCurrentItem(Integer.MAX_VALUE / 2, false);
        // Rebuilds the pages already on screen so they use the new viewCreator.
        getAdapter().notifyDataSetChanged();
    }

    public void setDayViewBinder(DayViewBinder creator) {
        this.viewCreator = creator;
        resetToToday();
    }

    public void setPageBinder(PageBinder pm) {
        this.pageBinder = pm;
    }


}
