/*
 * Callback reporting a position and whether it is now toggled on.
 */
package com.jalrevo.yidongbangong.logic.group.detail;

interface ToggleCallback {
    void onToggle(int position, boolean toggled);
}
