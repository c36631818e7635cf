/*
 * Supplies notification content for chat messages: getDisplayedText builds a preview line from the
 * message digest prefixed by the sender's name, and getLaunchIntent picks the screen a tap opens.
 * The sender name comes from the ChatSdkManager user lookup first, then from the message's "name"
 * attribute, then from the sender id.
 */
package com.jalrevo.yidongbangong;

import android.content.Intent;

import com.hyphenate.chat.EMMessage;
import com.jalrevo.easeui.EaseMessageHelper;
import com.jalrevo.easeui.EaseUser;
import com.jalrevo.easeui.NotificationInfoProvider;
import com.jalrevo.easeui.activity.VideoCallActivity;
import com.jalrevo.easeui.activity.VoiceCallActivity;
import com.jalrevo.easeui.utils.MessageDigestUtil;
import com.jalrevo.yidongbangong.logic.chat.ChatActivity;

class ChatMessageFormatter implements NotificationInfoProvider {
    final ChatSdkManager userLookup;

    ChatMessageFormatter(ChatSdkManager chatSdkManager) {
        this.userLookup = chatSdkManager;
    }

    @Override
    public String getDisplayedText(EMMessage message) {
        String digest = MessageDigestUtil.getMessageDigest(message, OAApplication.getAppContext());
        // Only text messages get the bracket replacement; a token of two or three characters in
        // brackets, such as "[ok]", matches, while "[a]" or "[abcd]" do not.
        if (message.getType() == EMMessage.Type.TXT) {
            // Replace emoji codes like [xx] with a generic emoji label
            digest = digest.replaceAll("\\[.{2,3}\\]", "[\u8868\u60c5]");
        }
        // A found user supplies its nickname; otherwise the "name" attribute is used, defaulting
        // to the sender id when the attribute is absent.
        EaseUser user = this.userLookup.findUser(message.getFrom());
        if (user != null) {
            String nick = user.getNick();
            // Special messages drop the digest and use the format resource with the name as its
            // only argument.
            if (EaseMessageHelper.getInstance().isSpecialMessage(message)) {
                return String.format(OAApplication.getAppContext().getString(2131296675), new Object[] {nick});
            }
            return nick + ": " + digest;
        } else if (EaseMessageHelper.getInstance().isSpecialMessage(message)) {
            return String.format(OAApplication.getAppContext().getString(2131296675), new Object[] {message.getStringAttribute("name", message.getFrom())});
        } else {
            return message.getStringAttribute("name", message.getFrom()) + ": " + digest;
        }
    }

    @Override
    public String getLatestText(EMMessage message, int userCount, int messageCount) {
        return null;
    }

    @Override
    public String getTitle(EMMessage message) {
        return null;
    }

    @Override
    public int getSmallIcon(EMMessage message) {
        return 2130903081;
    }

    @Override
    public Intent getLaunchIntent(EMMessage message) {
        // Call flags are checked before the chat type, voice first, so a message flagged as both
        // opens the voice call screen with no extras.
        if (message.getBooleanAttribute("is_voice_call", false)) {
            return new Intent(OAApplication.getAppContext(), VoiceCallActivity.class);
        }
        if (message.getBooleanAttribute("is_video_call", false)) {
            return new Intent(OAApplication.getAppContext(), VideoCallActivity.class);
        }
        Intent intent = new Intent(OAApplication.getAppContext(), ChatActivity.class);
        EMMessage.ChatType chatType = message.getChatType();
        // One-to-one chats key the chat screen by the sender and pass chatType 1; group chats pass
        // 2 and any other chat type 3, both keyed by the recipient id.
        if (chatType == EMMessage.ChatType.Chat) {
            intent.putExtra("userId", message.getFrom());
            intent.putExtra("chatType", 1);
            return intent;
        }
        intent.putExtra("userId", message.getTo());
        if (chatType == EMMessage.ChatType.GroupChat) {
            intent.putExtra("chatType", 2);
            return intent;
        }
        intent.putExtra("chatType", 3);
        return intent;
    }
}
