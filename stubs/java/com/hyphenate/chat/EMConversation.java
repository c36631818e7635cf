// Stand-in for the Hyphenate chat SDK (not served anywhere): the messages with one peer, group or
// chat room in time order (the SDK's local store), with the loaded ones, the newest, in memory.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
    public enum EMConversationType {
        Chat, GroupChat, ChatRoom
    }

    private final String id;
    private final EMConversationType type;
    private final List<EMMessage> messages = new ArrayList<>();
    /** The index of the oldest message in memory: the ones from it on are loaded. */
    private int firstLoaded;

    EMConversation(String id, EMConversationType type) {
        this.id = id;
        this.type = type;
    }

    /** Adds message in time order, loaded; a message already held is left where it is. */
    synchronized void add(EMMessage message) {
        if (find(message.getMsgId()) != null) {
            return;
        }
        int i = messages.size();
        while (i > 0 && messages.get(i - 1).getMsgTime() > message.getMsgTime()) {
            i--;
        }
        messages.add(i, message);
        firstLoaded = Math.min(firstLoaded, i);
    }

    /** Loaded from the store, as at the app's start: only the latest message is in memory. */
    synchronized void loadLatest() {
        firstLoaded = Math.max(0, messages.size() - 1);
    }

    private EMMessage find(String msgId) {
        for (EMMessage message : messages) {
            if (message.getMsgId().equals(msgId)) {
                return message;
            }
        }
        return null;
    }

    public String conversationId() {
        return id;
    }

    public EMConversationType getType() {
        return type;
    }

    /** True for groups and chat rooms. */
    public boolean isGroup() {
        return type != EMConversationType.Chat;
    }

    public synchronized int getUnreadMsgCount() {
        int count = 0;
        for (EMMessage message : messages) {
            count += message.unread ? 1 : 0;
        }
        return count;
    }

    public synchronized int getAllMsgCount() {
        return messages.size();
    }

    /** The messages in memory, oldest first. */
    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages.subList(firstLoaded, messages.size()));
    }

    public synchronized EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public synchronized EMMessage getMessage(String msgId, boolean markAsRead) {
        EMMessage message = find(msgId);
        if (message != null && markAsRead) {
            message.unread = false;
        }
        return message;
    }

    /**
     * Up to pageSize messages just before the one with startMsgId (the newest ones when startMsgId
     * is null or empty), oldest first, loaded into memory.
     */
    public synchronized List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        int end = messages.size();
        if (startMsgId != null && !startMsgId.isEmpty()) {
            end = messages.indexOf(find(startMsgId));
        }
        firstLoaded = end < 0 ? firstLoaded : Math.min(firstLoaded, Math.max(0, end - pageSize));
        return end < 0 ? new ArrayList<>() : new ArrayList<>(messages.subList(Math.max(0, end - pageSize), end));
    }

    public synchronized void markAllMessagesAsRead() {
        for (EMMessage message : messages) {
            message.unread = false;
        }
    }

    public void markMessageAsRead(String msgId) {
        getMessage(msgId, true);
    }

    public synchronized void removeMessage(String msgId) {
        int i = messages.indexOf(find(msgId));
        firstLoaded -= i >= 0 && i < firstLoaded ? 1 : 0;
        messages.remove(find(msgId));
    }

    public synchronized void clearAllMessages() {
        messages.clear();
        firstLoaded = 0;
    }
}
