/*
 * Called with a selected cell's view, position and date, as PagerPageChangeListener does on each
 * page change.
 */
package com.jalrevo.yidongbangong.logic.work.publish;

import android.view.View;

public interface PageBinder {
    void bind(View convertView, int position, DateCell date);
}
