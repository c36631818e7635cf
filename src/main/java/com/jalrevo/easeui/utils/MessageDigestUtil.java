package com.jalrevo.easeui.utils;

import android.content.Context;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.jalrevo.easeui.R;

/**
 * Message helpers of the chat screens: the one-line digest of a message (conversation list,
 * notifications), the conversation type of the app's chatType code (1 single, 2 group, 3 chat
 * room) and the contact card message.
 */
public class MessageDigestUtil {

    public static String getMessageDigest(EMMessage message, Context context) {
        switch (message.getType()) {
            case LOCATION:
                EMLocationMessageBody location = (EMLocationMessageBody) message.getBody();
                return context.getString(R.string.ease_digest_location) + location.getAddress();
            case IMAGE:
                return context.getString(R.string.ease_digest_picture);
            case VOICE:
                return context.getString(R.string.ease_digest_voice);
            case VIDEO:
                return context.getString(R.string.ease_digest_video);
            case FILE:
                return context.getString(R.string.ease_digest_file);
            case TXT:
                String text = ((EMTextMessageBody) message.getBody()).getMessage();
                if (message.getBooleanAttribute("is_voice_call", false)) {
                    return context.getString(R.string.ease_digest_voice_call) + text;
                } else if (message.getBooleanAttribute("is_video_call", false)) {
                    return context.getString(R.string.ease_digest_video_call) + text;
                } else if (message.getBooleanAttribute("em_is_big_expression", false)) {
                    return context.getString(R.string.ease_digest_expression);
                } else if (message.getIntAttribute("type", 0) == 1) {
                    return context.getString(R.string.ease_digest_card) + message.getStringAttribute("hname", "");
                }
                return text;
            default:
                return "";
        }
    }

    public static String getDigest(EMMessage message, Context context) {
        return getMessageDigest(message, context);
    }

    public static EMConversation.EMConversationType getConversationType(int chatType) {
        if (chatType == 1) {
            return EMConversation.EMConversationType.Chat;
        } else if (chatType == 2) {
            return EMConversation.EMConversationType.GroupChat;
        }
        return EMConversation.EMConversationType.ChatRoom;
    }

    public static EMConversation.EMConversationType toEMType(int chatType) {
        return getConversationType(chatType);
    }

    /** A contact card for the given user, as a text message the card rows show (type 1). */
    public static EMMessage createContactCardMessage(String to, String phone, String nickname) {
        EMMessage message = EMMessage.createTxtSendMessage("[名片]" + nickname, to);
        message.setAttribute("type", 1);
        message.setAttribute("hname", nickname);
        message.setAttribute("hphone", phone);
        return message;
    }
}
