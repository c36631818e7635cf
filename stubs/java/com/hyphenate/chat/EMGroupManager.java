// Stand-in for the Hyphenate chat SDK (not served anywhere): the groups of the logged-in user, as
// loaded from the chat server (EMServerStandIn) at login and as it makes or changes them later.
package com.hyphenate.chat;

import com.hyphenate.EMGroupChangeListener;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMGroupManager {
    private final EMClient client;
    private final Map<String, EMGroup> groups = new ConcurrentHashMap<>();
    private final List<EMGroupChangeListener> listeners = new CopyOnWriteArrayList<>();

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

    /** The chat server made or changed this group: held when the user is in it, else dropped. */
    void serverChanged(EMGroup group) {
        if (group.members.contains(client.getCurrentUser())) {
            groups.put(group.groupId, group);
        } else {
            groups.remove(group.groupId);
        }
    }

    public void addGroupChangeListener(EMGroupChangeListener listener) {
        listeners.add(listener);
    }

    public void removeGroupChangeListener(EMGroupChangeListener listener) {
        listeners.remove(listener);
    }

    /**
     * A group event from the chat server, on the SDK's thread: member joined or left (1, 2), the
     * user removed (3) or the group destroyed (4); the last two drop the group.
     */
    void groupEvent(final int event, final String groupId, final String member) {
        client.worker.execute(() -> {
            EMGroup group = groups.get(groupId);
            if (group == null) {
                return;
            }
            if (event > 2) {
                groups.remove(groupId);
            }
            for (EMGroupChangeListener listener : listeners) {
                if (event == 1) {
                    listener.onMemberJoined(groupId, member);
                } else if (event == 2) {
                    listener.onMemberExited(groupId, member);
                } else if (event == 3) {
                    listener.onUserRemoved(groupId, group.getGroupName());
                } else {
                    listener.onGroupDestroyed(groupId, group.getGroupName());
                }
            }
        });
    }
}
