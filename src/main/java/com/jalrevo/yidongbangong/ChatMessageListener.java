/*
 * Handles chat SDK message events for ChatSdkManager. It raises notifications for new messages
 * while the app is in the background and logs command messages. Each recalled message is replaced
 * with a locally saved text notice. Read, delivered and changed events do nothing.
 */
package com.jalrevo.yidongbangong;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.util.EMLog;
import com.peldelor.geetionlib.vender.log.Logger;
import com.jalrevo.easeui.EaseMessageHelper;
import com.jalrevo.easeui.EaseManager;

import java.util.List;

class ChatMessageListener implements EMMessageListener {

    final ChatSdkManager owner;

    ChatMessageListener(ChatSdkManager owner) {
        this.owner = owner;
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        Logger.log("当前的线程:" + Thread.currentThread().getName());
        for (EMMessage message : messages) {
            EMLog.d("EMGcmListenerService", "onMessageReceived id : " + message.getMsgId());
            // A notification is raised only when all three conditions hold: the app is not in the
            // foreground, the message is not from a chat room, and its int attribute chatModel is
            // not 1. A missing attribute reads as 0, so it passes.
            if (!EaseManager.getInstance().isAppInForeground() && message.getChatType() != EMMessage.ChatType.ChatRoom && message.getIntAttribute("chatModel", 0) != 1) {
                EaseManager.getInstance().getNotifier().onNewMessage(message);
            }
        }
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            EMLog.d("EMGcmListenerService", "receive command message");
            // The cast assumes every message in this callback has a command body. Only its action
            // is read, and it is only logged.
            EMCmdMessageBody cmdMessageBody = (EMCmdMessageBody) message.getBody();
            final String action = cmdMessageBody.action();//获取自定义action
            EMLog.d("EMGcmListenerService", String.format("Command：action:%s,message:%s", action, message.toString()));
        }
    }

    @Override
    public void onMessageRead(List<EMMessage> messages) {

    }

    @Override
    public void onMessageDelivered(List<EMMessage> messages) {

    }

    @Override
    public void onMessageRecalled(List<EMMessage> emMessages) {
        for (EMMessage msg : emMessages) {
            // When the recalled message is a group message that mentioned this user, the mention
            // mark for that group is cleared. The group is taken from the message's recipient.
            if (msg.getChatType() == EMMessage.ChatType.GroupChat && EaseMessageHelper.getInstance().containsMention(msg)) {
                EaseMessageHelper.getInstance().clearMention(msg.getTo());
            }
            // Builds a received text message that is already marked read. Its text is the recall
            // string formatted with the sender id. It copies the original's sender, recipient,
            // chat type and timestamps, so it sits where the recalled message was. Attribute type
            // 2 tags it, and saveMessage stores it locally only.
            EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
            String action = OAApplication.getAppContext().getString(R.string.msg_recall_by_user);
            EMTextMessageBody txtBody = new EMTextMessageBody(String.format(action, msg.getFrom()));
            message.addBody(txtBody);
            message.setFrom(msg.getFrom());
            message.setTo(msg.getTo());
            message.setUnread(false);
            message.setMsgTime(msg.getMsgTime());
            message.setLocalTime(msg.getMsgTime());
            message.setChatType(msg.getChatType());
            message.setAttribute("type", 2);
            EMClient.getInstance().chatManager().saveMessage(message);
        }
    }

    @Override
    public void onMessageChanged(EMMessage message, Object change) {

    }
}
