/*
 * Receives the picked date and time as text, such as 2024-5-3 9:7 built by ConfirmClickListener.
 */
package com.jalrevo.yidongbangong.logic.work.publish;

interface DateSelectListener {
    void onDateSelected(String date);
}
