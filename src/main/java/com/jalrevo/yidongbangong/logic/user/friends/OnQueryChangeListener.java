/*
 * Receives the search text from FriendsHeaderViewBinder on every change.
 */
package com.jalrevo.yidongbangong.logic.user.friends;

interface OnQueryChangeListener {
    void onQueryChange(String query);
}
