/*
 * Turns a View click into a call to GroupDetailFragment.onClearChatMessages, passing the fragment
 * captured at creation and the clicked view; the static create method is the only way to build
 * one.
 */
package com.jalrevo.yidongbangong.logic.group.detail;

import android.view.View;
import android.view.View.OnClickListener;

final class ClearMessagesClickListener implements OnClickListener{
  private final GroupDetailFragment fragment;

  private ClearMessagesClickListener(GroupDetailFragment fragment) {this.fragment = fragment;}

  public static OnClickListener create(GroupDetailFragment fragment) {
    return new ClearMessagesClickListener(fragment);
  }

  @Override
  public void onClick(View v) {
    GroupDetailFragment.onClearChatMessages(fragment, v);
  }
}
