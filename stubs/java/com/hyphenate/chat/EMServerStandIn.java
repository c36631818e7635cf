// Stands for the chat server (Hyphenate's cloud), which can't be had here: the accounts and groups
// it holds (no chat rooms), the login check, the delivery of incoming messages and calls to the
// logged-in user, the messages sent here kept for their recipients until they log in, and the REST
// side the SDK calls (EMHttpClient). Everything is held in this process.
package com.hyphenate.chat;

import android.util.Pair;

import com.hyphenate.EMError;
import com.hyphenate.cloud.EMHttpClient;
import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class EMServerStandIn {
    /** The root of the REST side; not a network address, EMHttpClient hands requests here. */
    static final String BASE_URL = "em-standin://chat";
    private static final Map<String, String> accounts = new ConcurrentHashMap<>();
    private static final Map<String, EMGroup> groups = new ConcurrentHashMap<>();
    /** user to the messages sent to them, kept until they log in */
    private static final Map<String, List<EMMessage>> kept = new ConcurrentHashMap<>();

    private EMServerStandIn() {
    }

    /** Registers a chat account, or gives an existing one this password. */
    public static void register(String username, String password) {
        accounts.put(username, password);
    }

    /** Holds nothing again, as the REST stand-in goes back to its seed (registering its members). */
    public static void reset() {
        accounts.clear();
        groups.clear();
        kept.clear();
    }

    /**
     * Makes the group, or makes it again with this owner, name and these members; the logged-in
     * user's SDK holds it at once when they are a member, and drops it when not.
     */
    public static void createGroup(String groupId, String name, String owner, String... members) {
        EMGroup group = new EMGroup(groupId, name, owner);
        group.members.add(owner);
        for (String member : members) {
            if (!group.members.contains(member)) {
                group.members.add(member);
            }
        }
        groups.put(groupId, group);
        EMClient client = EMClient.getInstance();
        if (client.isConnected()) {
            client.groupManager().serverChanged(group);
        }
    }

    /**
     * Delivers an incoming message (from EMMessage.createReceiveMessage, with its body, from, to
     * and chat type) to the logged-in user, as the server pushes it: it lands unread in its
     * conversation and the message listeners hear of it, on the SDK's thread. False when nobody
     * is logged in or the message is not for them (a single chat to someone else, a group they
     * are not in, an unknown chat room).
     */
    public static boolean deliver(EMMessage message) {
        EMClient client = EMClient.getInstance();
        String user = client.getCurrentUser();
        boolean addressed;
        if (message.getChatType() == EMMessage.ChatType.GroupChat) {
            EMGroup group = groups.get(message.getTo());
            addressed = group != null && group.members.contains(user);
        } else {
            addressed = message.getTo().equals(user);
        }
        if (!client.isConnected() || !addressed) {
            return false;
        }
        client.chatManager().receive(message);
        return true;
    }

    /**
     * A user calls the logged-in user (a video call, else a voice call): the SDK announces it with
     * its incoming-call broadcast. False when nobody is logged in.
     */
    public static boolean call(String from, boolean video) {
        EMClient client = EMClient.getInstance();
        if (!client.isConnected()) {
            return false;
        }
        client.callManager().incoming(from, video);
        return true;
    }

    /** Takes back a message delivered to the logged-in user, as its sender recalls it. */
    public static void recall(EMMessage message) {
        EMClient.getInstance().chatManager().recalled(message);
    }

    /**
     * A group event for the logged-in user: member joined or left (1, 2), the user removed (3),
     * the group destroyed (4).
     */
    public static void groupEvent(int event, String groupId, String member) {
        EMGroup group = groups.get(groupId);
        if (group != null && event == 1) {
            group.members.add(member);
        } else if (group != null && event == 2) {
            group.members.remove(member);
        } else if (group != null && event == 3) {
            group.members.remove(EMClient.getInstance().getCurrentUser());
        } else if (event == 4) {
            groups.remove(groupId);
        }
        EMClient.getInstance().groupManager().groupEvent(event, groupId, member);
    }

    /** The server drops the logged-in user's connection with an EMError code, or takes it back. */
    public static void connection(boolean up, int error) {
        EMClient.getInstance().connectionChanged(up, error);
    }

    static void checkLogin(String username, String password) throws HyphenateException {
        String known = username == null ? null : accounts.get(username);
        if (known == null) {
            throw new HyphenateException(EMError.USER_NOT_FOUND, "user not found");
        }
        if (!known.equals(password)) {
            throw new HyphenateException(EMError.USER_AUTHENTICATION_FAILED, "wrong username or password");
        }
    }

    /** A message sent from here: kept for its user, or each member of its group but the sender. */
    static synchronized void keep(EMMessage message) {
        List<String> recipients = new ArrayList<>();
        EMGroup group = groups.get(message.getTo());
        if (message.getChatType() == EMMessage.ChatType.Chat) {
            recipients.add(message.getTo());
        } else if (message.getChatType() == EMMessage.ChatType.GroupChat && group != null) {
            recipients.addAll(group.members);
        }
        recipients.remove(message.getFrom());
        for (String user : recipients) {
            kept.computeIfAbsent(user, u -> new ArrayList<>()).add(message.received());
        }
    }

    /** The messages kept for this user, handed over once. */
    static synchronized List<EMMessage> keptFor(String user) {
        List<EMMessage> list = kept.remove(user);
        return list == null ? Collections.emptyList() : list;
    }

    static List<EMGroup> groupsOf(String user) {
        List<EMGroup> list = new ArrayList<>();
        for (EMGroup group : groups.values()) {
            if (group.members.contains(user)) {
                list.add(group);
            }
        }
        return list;
    }

    /**
     * The REST side: POST /devices registers a device by its push token; PUT /users/{name} binds
     * (or, with an empty token, unbinds) the push token of that user, who must be the caller.
     */
    public static Pair<Integer, String> answer(String method, String url, String body, String caller) {
        try {
            JSONObject json = new JSONObject(body);
            if (EMHttpClient.POST.equals(method) && url.equals(BASE_URL + "/devices")) {
                return json.optString("token").isEmpty() ? new Pair<>(400, "{\"error\":\"no token\"}") : new Pair<>(200, "{}");
            }
            if (EMHttpClient.PUT.equals(method) && url.startsWith(BASE_URL + "/users/") && json.has("device_token")) {
                boolean own = caller != null && url.equals(BASE_URL + "/users/" + caller) && accounts.containsKey(caller);
                return own ? new Pair<>(200, "{}") : new Pair<>(401, "{\"error\":\"unauthorized\"}");
            }
        } catch (JSONException e) {
            return new Pair<>(400, "{\"error\":\"bad json\"}");
        }
        return new Pair<>(404, "{\"error\":\"not found\"}");
    }
}
