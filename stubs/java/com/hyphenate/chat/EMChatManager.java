// Stand-in for the Hyphenate chat SDK (not served anywhere): the conversations of each user, kept
// in memory, and the sending and receiving of messages on the SDK's background thread.
package com.hyphenate.chat;

import android.net.Uri;

import com.hyphenate.EMError;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final EMClient client;
    /** user to that user's conversations by id */
    private final Map<String, Map<String, EMConversation>> stores = new HashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /** The logged-in user's conversations; hold the map's lock while iterating it. */
    public synchronized Map<String, EMConversation> getAllConversations() {
        String user = String.valueOf(client.getCurrentUser());
        if (!stores.containsKey(user)) {
            stores.put(user, new Hashtable<>());
        }
        return stores.get(user);
    }

    /** Loads the user's conversations from the store, each with its latest message in memory. */
    public void loadAllConversations() {
        Map<String, EMConversation> all = getAllConversations();
        synchronized (all) {
            for (EMConversation conversation : all.values()) {
                conversation.loadLatest();
            }
        }
    }

    public EMConversation getConversation(String id) {
        return getAllConversations().get(id);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type) {
        return getConversation(id, type, false);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        Map<String, EMConversation> all = getAllConversations();
        synchronized (all) {
            EMConversation conversation = all.get(id);
            if (conversation == null && createIfNotExists) {
                conversation = new EMConversation(id, type);
                all.put(id, conversation);
            }
            return conversation;
        }
    }

    public boolean deleteConversation(String id, boolean deleteMessages) {
        EMConversation conversation = getAllConversations().remove(id);
        if (conversation != null && deleteMessages) {
            conversation.clearAllMessages();
        }
        return conversation != null;
    }

    /** Keeps the message in its conversation without sending it. */
    public void saveMessage(EMMessage message) {
        EMConversation.EMConversationType type = EMConversation.EMConversationType.values()[message.getChatType().ordinal()];
        getConversation(message.conversationId(), type, true).add(message);
    }

    /**
     * Keeps the message and sends it on the background thread: INPROGRESS, then SUCCESS while
     * connected to the chat server (FAIL otherwise), told to the message's status callback and to
     * the listeners' onMessageChanged. The chat server keeps a sent message for its recipients.
     */
    public void sendMessage(final EMMessage message) {
        saveMessage(message);
        client.worker.execute(() -> {
            message.progress = 0;
            message.status = EMMessage.Status.INPROGRESS;
            EMCallBack callback = message.callback;
            if (callback != null) {
                callback.onProgress(0, null);
            }
            boolean sent = client.isConnected();
            if (sent && message.getBody() instanceof EMFileMessageBody) {
                EMFileMessageBody body = (EMFileMessageBody) message.getBody();
                body.remoteUrl = Uri.fromFile(new File(body.localUrl)).toString();
            }
            if (sent) {
                EMServerStandIn.keep(message);
            }
            message.progress = sent ? 100 : 0;
            message.status = sent ? EMMessage.Status.SUCCESS : EMMessage.Status.FAIL;
            callback = message.callback;
            if (callback != null && sent) {
                callback.onSuccess();
            } else if (callback != null) {
                callback.onError(EMError.USER_NOT_LOGIN, "not logged in");
            }
            for (EMMessageListener listener : listeners) {
                listener.onMessageChanged(message, message.status);
            }
        });
    }

    /** An incoming message from the chat server: kept unread and told to the listeners. */
    void receive(final EMMessage message) {
        client.worker.execute(() -> {
            List<EMMessage> messages = Collections.singletonList(message);
            boolean command = message.getType() == EMMessage.Type.CMD;
            if (!command) {
                saveMessage(message);
            }
            for (EMMessageListener listener : listeners) {
                if (command) {
                    listener.onCmdMessageReceived(messages);
                } else {
                    listener.onMessageReceived(messages);
                }
            }
        });
    }

    /** The sender took back a message the user received: it leaves its conversation. */
    void recalled(final EMMessage message) {
        client.worker.execute(() -> {
            EMConversation conversation = getConversation(message.conversationId());
            if (conversation != null) {
                conversation.removeMessage(message.getMsgId());
            }
            for (EMMessageListener listener : listeners) {
                listener.onMessageRecalled(Collections.singletonList(message));
            }
        });
    }

    /** Takes back a sent message: it leaves its conversation. */
    public void recallMessage(EMMessage message) throws HyphenateException {
        checkConnected();
        EMConversation conversation = getConversation(message.conversationId());
        if (conversation != null) {
            conversation.removeMessage(message.getMsgId());
        }
    }

    /** Sends the read receipt of the message msgId from the peer to. */
    public void ackMessageRead(String to, String msgId) throws HyphenateException {
        checkConnected();
        EMConversation conversation = getConversation(to);
        EMMessage message = conversation == null ? null : conversation.getMessage(msgId, false);
        if (message != null) {
            message.acked = true;
        }
    }

    private void checkConnected() throws HyphenateException {
        if (!client.isConnected()) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        }
    }

    public int getUnreadMessageCount() {
        Map<String, EMConversation> all = getAllConversations();
        int count = 0;
        synchronized (all) {
            for (EMConversation conversation : all.values()) {
                count += conversation.getUnreadMsgCount();
            }
        }
        return count;
    }
}
