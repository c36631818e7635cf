/*
 * Wraps a ChatFragment in a Runnable whose run calls onRefreshTask, so the refresh can go anywhere
 * a Runnable is accepted.
 */
package com.jalrevo.yidongbangong.logic.chat;

final class ChatFragmentRefreshTask implements Runnable {
  private final ChatFragment fragment;

  private ChatFragmentRefreshTask(ChatFragment fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(ChatFragment fragment) {
    return new ChatFragmentRefreshTask(fragment);
  }

  @Override
  public void run() {
    fragment.onRefreshTask();
  }
}
