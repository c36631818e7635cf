/*
 * Listens for chat SDK message events on behalf of MainActivity and redraws the conversation badge
 * for new, command and delivered messages; read receipts, changes and recalls are ignored.
 */
package com.jalrevo.yidongbangong.logic.main;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMMessage;

import java.util.List;

/**
 * MainActivity adds this listener in onResume and removes it in onStop, so events while the screen
 * is stopped are not seen here.
 */
class ChatMessageListener implements EMMessageListener{
    final MainActivity activity;

    ChatMessageListener(MainActivity activity) {
          this.activity = activity;
      }

      /**
       * refreshConversationBadge posts its work to the UI thread, so these callbacks may call it
       * from whatever thread the SDK uses.
       */
      @Override
      public void onMessageReceived(List<EMMessage> messages) {
      //收到消息
          activity.refreshConversationBadge();
      }

      @Override
      public void onCmdMessageReceived(List<EMMessage> messages) {
      //收到透传消息
          activity.refreshConversationBadge();
  }

      @Override
      public void onMessageRead(List<EMMessage> messages) {
      	//收到已读回执
      }

      @Override
      public void onMessageDelivered(List<EMMessage> messages) {
      	//收到已送达回执
          activity.refreshConversationBadge();
      }

      @Override
      public void onMessageChanged(EMMessage message, Object change) {
      	//消息状态变动
      }

      @Override
      public void onMessageRecalled(List<EMMessage> messages) {
      	//消息被撤回
      }
  }
