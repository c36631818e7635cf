/*
 * Callback for a chosen MenuPopup row, given its position from 0 to 3.
 */
package com.jalrevo.yidongbangong.logic.main;

public interface MenuItemSelectListener {
    void onItemSelected(int position);
}
