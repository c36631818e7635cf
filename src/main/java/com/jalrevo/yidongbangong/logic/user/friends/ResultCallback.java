/*
 * A callback taking an int; ViewHolderClickListener calls it with the clicked row's adapter
 * position.
 */
package com.jalrevo.yidongbangong.logic.user.friends;

interface ResultCallback {
  void onResult(int itemId);
}
