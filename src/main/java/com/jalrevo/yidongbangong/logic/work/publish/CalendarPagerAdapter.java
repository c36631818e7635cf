/*
 * Feeds CalendarViewPager an effectively endless run of month pages, with the middle position
 * standing for the month stored in monthDays. Views are reused through the pager's recycledViews.
 * Each live page is kept in pageViews under its position, where PagerPageChangeListener looks it
 * up when the page changes.
 */
package com.jalrevo.yidongbangong.logic.work.publish;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

class CalendarPagerAdapter extends PagerAdapter {

    final CalendarViewPager pager;
    // 第1个数字代表 当天具体的年份，第2个数字代表 当天具体的月份，通过这两个数字我们才能确定用户当前看的月份
    final int[] monthDays;

    CalendarPagerAdapter(CalendarViewPager pager, int[] monthDays) {
        this.pager = pager;
        this.monthDays = monthDays;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // The removed view is queued for instantiateItem to reuse. Its position also leaves
        // pageViews, so lookups only find pages that are attached.
        pager.recycledViews.addLast((CalendarMonthView) object);
        pager.pageViews.remove(position);
    }

    @Override
    public int getCount() {
        // The huge count lets the user page in both directions from the middle position.
        return Integer.MAX_VALUE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        CalendarMonthView view = null;
        if (!pager.recycledViews.isEmpty()) {
            view = pager.recycledViews.removeFirst();
        } else {
            view = new CalendarMonthView(container.getContext(), pager.viewCreator);
        }
        // The month requested below is the stored month plus (position - Integer.MAX_VALUE / 2).
        // For example, one page left of the middle with month 1 asks for month 0, which the
        // lenient Calendar reads as December of the previous year.
        view.setPageBinder(pager.pageBinder);
        view.setSelectedDate(pager.selectedDate);
        // 中间的页对应当前月份
        List<DateCell> cells = CalendarMonthBuilder.getMonthCells(monthDays[0],
                position + monthDays[1] - Integer.MAX_VALUE / 2);
        view.setDays(cells, position == Integer.MAX_VALUE / 2);

        container.addView(view);
        pager.pageViews.put(position, view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
