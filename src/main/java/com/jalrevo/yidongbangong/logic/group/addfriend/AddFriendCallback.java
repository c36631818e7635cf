/*
 * Lets the row binder ask its host to confirm accepting the request at a list position.
 */
package com.jalrevo.yidongbangong.logic.group.addfriend;

interface AddFriendCallback {
    void showAddFriendDialog(int position);
}
