/*
 * Receives the position that DoneActionProvider stored when its view is tapped.
 */
package com.jalrevo.yidongbangong.logic.user.friends;

public interface OnPositionClickListener {
    void onPositionClick(int position);
}
