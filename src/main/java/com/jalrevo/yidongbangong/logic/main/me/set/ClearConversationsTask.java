/*
 * Clears the messages of every conversation the chat client holds. Then, if the fragment is still
 * attached, it posts ShowClearedToastTask to its activity's UI thread.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import android.app.Activity;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;

class ClearConversationsTask implements Runnable {
  final ClearChatHistoryClickListener listener;

  ClearConversationsTask(ClearChatHistoryClickListener listener) {
    this.listener = listener;
  }

  @Override public void run() {
    for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations()
        .values()) {
      conversation.clearAllMessages();
    }
    Activity activity = listener.fragment.getActivity();
    // getActivity() is null once the fragment is detached; in that case the toast is skipped.
    if (activity != null) {
      activity.runOnUiThread(new ShowClearedToastTask(this));
    }
  }
}
