/*
 * When the pager settles on a new page, reports that month view's selected cell to the pager's
 * page binder, if one is set.
 */
package com.jalrevo.yidongbangong.logic.work.publish;

import android.support.v4.view.ViewPager;
import android.view.View;

class PagerPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    final CalendarViewPager pager;

    PagerPageChangeListener(CalendarViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        if (pager.pageBinder != null) {
            // Relies on the adapter having stored this position's view in pageViews.
            // getSelectedInfo returns the view, a boxed Integer position and the DateCell, in that
            // order.
            Object[] results = pager.pageViews.get(position).getSelectedInfo();
            View convertView = (View) results[0];
            int pos = (int) (results[1]);
            DateCell date = (DateCell) results[2];
            pager.pageBinder.bind(convertView, pos, date);
        }
    }
}
