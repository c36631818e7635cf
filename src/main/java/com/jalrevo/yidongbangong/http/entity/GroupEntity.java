/*
 * Pairs a group's string GID with its int id. Both are stored as given, and no link between them
 * is enforced.
 */
package com.jalrevo.yidongbangong.http.entity;

public class GroupEntity {
    
    private String GroupGID;
    private int GroupId;
    
    public String getGroupGID() {
        return GroupGID;
    }
    
    public void setGroupGID(String GroupGID) {
        this.GroupGID = GroupGID;
    }
    
    public int getGroupId() {
        return GroupId;
    }
    
    public void setGroupId(int GroupId) {
        this.GroupId = GroupId;
    }
}
