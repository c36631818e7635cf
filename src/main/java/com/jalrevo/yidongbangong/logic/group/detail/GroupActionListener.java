/*
 * One-method callback; GroupDoneActionProvider calls onDone when its action view is clicked.
 */
package com.jalrevo.yidongbangong.logic.group.detail;

public interface GroupActionListener {
    void onDone();
}
