/*
 * On the UI thread, shows a toast saying all chat records were cleared, through the fragment
 * reached via the task's listener.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

class ShowClearedToastTask implements Runnable {
  final ClearConversationsTask task;

  ShowClearedToastTask(ClearConversationsTask task) {
    this.task = task;
  }

  @Override public void run() {
    task.listener.fragment.showToast("已清除所有聊天记录");
  }
}
