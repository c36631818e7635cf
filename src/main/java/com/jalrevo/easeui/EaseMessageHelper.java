package com.jalrevo.easeui;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Mentions in group messages. A text mentions a user by "@chatname" (at the start or after a
 * space), everybody by "@all" or "@所有人". The sent message carries the mentioned users in the
 * attribute em_at_list: "ALL", or a JSON array of chat names. Groups with a received mention of
 * the current user are remembered until cleared.
 */
public class EaseMessageHelper {
    public static final String AT_LIST = "em_at_list";
    public static final String AT_ALL = "ALL";
    private static final Pattern AT = Pattern.compile("(?:^|\\s)@(\\S+)");
    private static EaseMessageHelper instance;

    private final Set<String> mentionedGroups = Collections.synchronizedSet(new HashSet<String>());

    private EaseMessageHelper() {
    }

    public static synchronized EaseMessageHelper getInstance() {
        if (instance == null) {
            instance = new EaseMessageHelper();
        }
        return instance;
    }

    private static boolean isAll(String name) {
        return AT_ALL.equalsIgnoreCase(name) || "所有人".equals(name);
    }

    /** The text mentions somebody (a user or everybody). */
    public boolean containsAtUser(String content) {
        return content != null && AT.matcher(content).find();
    }

    public boolean containsAtAll(String content) {
        if (content == null) {
            return false;
        }
        Matcher matcher = AT.matcher(content);
        while (matcher.find()) {
            if (isAll(matcher.group(1))) {
                return true;
            }
        }
        return false;
    }

    /** The users the text mentions by name, each once, in order; "@all" is not among them. */
    public List<String> getAtUsers(String content) {
        List<String> users = new ArrayList<>();
        if (content == null) {
            return users;
        }
        Matcher matcher = AT.matcher(content);
        while (matcher.find()) {
            String name = matcher.group(1);
            if (!isAll(name) && !users.contains(name)) {
                users.add(name);
            }
        }
        return users;
    }

    /** The value of em_at_list for these users: a JSON array of their chat names. */
    public String formatAtList(List<String> users) {
        return new JSONArray(users).toString();
    }

    /** A received message that mentions the current user, by name or as everybody. */
    public boolean containsMention(EMMessage message) {
        String me = EMClient.getInstance().getCurrentUser();
        String atList = message.getStringAttribute(AT_LIST, null);
        if (atList == null || me == null || me.equals(message.getFrom())) {
            return false;
        }
        if (AT_ALL.equalsIgnoreCase(atList)) {
            return true;
        }
        try {
            JSONArray users = new JSONArray(atList);
            for (int i = 0; i < users.length(); i++) {
                if (me.equals(users.getString(i))) {
                    return true;
                }
            }
        } catch (JSONException ignored) {
        }
        return false;
    }

    /** Messages announced in their own words (a mention of the current user). */
    public boolean isSpecialMessage(EMMessage message) {
        return containsMention(message);
    }

    /** Remembers the groups of the received messages that mention the current user. */
    public void recordMentions(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            if (message.getChatType() == EMMessage.ChatType.GroupChat && containsMention(message)) {
                mentionedGroups.add(message.getTo());
            }
        }
    }

    public boolean hasMention(String groupId) {
        return mentionedGroups.contains(groupId);
    }

    public void clearMention(String groupId) {
        mentionedGroups.remove(groupId);
    }
}
