/*
 * Callback reporting a selected position, which the annotation limits to 0 or 1.
 */
package com.jalrevo.yidongbangong.logic.group.detail;

import android.support.annotation.IntRange;

interface SelectionCallback {
    void onSelected(@IntRange(from = 0, to = 1) int position);
}
