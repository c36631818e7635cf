// Stand-in for the Hyphenate chat SDK (not served anywhere): a chat group as the chat server
// (EMServerStandIn) holds it.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMGroup {
    final String groupId;
    final List<String> members = new ArrayList<>();
    private final String groupName;
    private final String owner;

    EMGroup(String groupId, String groupName, String owner) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.owner = owner;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getOwner() {
        return owner;
    }
}
