// Stand-in for the Hyphenate chat SDK's adapter layer (not served anywhere): a chat room's state
// behind the SDK's EMChatRoom (the chat server stand-in holds no chat rooms).
package com.hyphenate.chat.adapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EMAChatRoom {
    private String id = "";
    private String name = "";
    private String owner = "";
    private String description = "";
    private String announcement = "";
    private int maxUserCount = 200;
    private final List<String> admins = new ArrayList<>();
    private final List<String> members = new ArrayList<>();
    private final List<String> blocked = new ArrayList<>();
    private final Map<String, Long> muted = new HashMap<>();

    public EMAChatRoom() {
    }

    /** A copy of room: lists and maps are copied too. */
    public EMAChatRoom(EMAChatRoom room) {
        this(room.id);
        name = room.name;
        owner = room.owner;
        members.addAll(room.members);
        description = room.description;
        announcement = room.announcement;
        maxUserCount = room.maxUserCount;
        admins.addAll(room.admins);
        blocked.addAll(room.blocked);
        muted.putAll(room.muted);
    }

    public EMAChatRoom(String id) {
        this.id = id;
    }

    public List<String> getAdministratorList() {
        return admins;
    }

    /** Owner, administrators and members together. */
    public int getAffiliationsCount() {
        return (owner.isEmpty() ? 0 : 1) + admins.size() + members.size();
    }

    public String getAnnouncement() {
        return announcement;
    }

    public List<String> getBlockList() {
        return blocked;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public int getMaxUserCount() {
        return maxUserCount;
    }

    public List<String> getMemberList() {
        return members;
    }

    public Map<String, Long> getMuteList() {
        return muted;
    }

    public String getName() {
        return name;
    }

    public String getOwner() {
        return owner;
    }
}
