package com.jalrevo.yidongbangong.logic.work.publish;

import android.view.View;
import android.view.ViewGroup;

/**
 * Set through CalendarViewPager.setDayViewBinder, which then rebuilds pages from today.
 */
public interface DayViewBinder {

   /** Creates days in calendar view*/
   View getView(View convertView, ViewGroup parent, DateCell date);

}
