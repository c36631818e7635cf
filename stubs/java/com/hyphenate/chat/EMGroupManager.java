// Stand-in for the Hyphenate chat SDK (not served anywhere): the groups of the logged-in user, as
// loaded from the chat server (EMServerStandIn).
package com.hyphenate.chat;

import com.hyphenate.EMGroupChangeListener;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EMGroupManager {
    private final EMClient client;
    private final Map<String, EMGroup> groups = new ConcurrentHashMap<>();

    EMGroupManager(EMClient client) {
        this.client = client;
    }

    /** The group as last loaded, null when the user is in no such group. */
    public EMGroup getGroup(String groupId) {
        return groups.get(groupId);
    }

    public void loadAllGroups() {
        groups.clear();
        for (EMGroup group : EMServerStandIn.groupsOf(client.getCurrentUser())) {
            groups.put(group.groupId, group);
        }
    }

    /** The chat server stand-in sends no group events, so a listener is never called. */
    public void addGroupChangeListener(EMGroupChangeListener listener) {
    }

    public void removeGroupChangeListener(EMGroupChangeListener listener) {
    }
}
