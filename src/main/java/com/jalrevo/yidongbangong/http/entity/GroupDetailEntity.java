/*
 * Detail of a group: an IsOwner flag, a name, a description and a list of members typed as the
 * nested GroupMembersBean.
 */
package com.jalrevo.yidongbangong.http.entity;

import java.util.List;

public class GroupDetailEntity {

    private boolean IsOwner;
    private String Name;
    private String Description;
    private List<GroupMembersBean> GroupMembers;

    /**
     * Declares no members of its own, so each list item carries exactly the fields of
     * GroupMemberEntity, including its checked flag.
     */
    public static class GroupMembersBean extends GroupMemberEntity {
    }

    /**
     * The doubled prefix results from putting "is" in front of the field name IsOwner.
     */
    public boolean isIsOwner() {
        return IsOwner;
    }

    public void setIsOwner(boolean IsOwner) {
        this.IsOwner = IsOwner;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    /**
     * The list is returned without copying, so changes to it show through this object, and it
     * stays null until set.
     */
    public List<GroupMembersBean> getGroupMembers() {
        return GroupMembers;
    }

    public void setGroupMembers(List<GroupMembersBean> GroupMembers) {
        this.GroupMembers = GroupMembers;
    }

}
