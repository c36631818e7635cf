/*
 * Click listener tied to one EMConversation that forwards each click, with the clicked view, to
 * ConversationViewBinder.onConversationClick. Instances come only from create, because the
 * constructor is private.
 */
package com.jalrevo.yidongbangong.logic.conversation;

import android.view.View;
import android.view.View.OnClickListener;

import com.hyphenate.chat.EMConversation;

final class OpenChatClickListener implements OnClickListener {
  private final EMConversation conversation;

  private OpenChatClickListener(EMConversation conversation) {
    this.conversation = conversation;
  }

  public static OnClickListener create(EMConversation conversation) {
    return new OpenChatClickListener(conversation);
  }

  @Override
  public void onClick(View view) {
    ConversationViewBinder.onConversationClick(conversation, view);
  }
}
