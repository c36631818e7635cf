/*
 * Mutable bean for one group member: display name and avatar, join time in two forms, the owning
 * group's two ids, member ids, delete and manager flags, and a checked flag.
 */
package com.jalrevo.yidongbangong.http.entity;

/**
 * One member of a group, as GroupDetailEntity.GroupMembersBean (its nested name) lists it.
 */
public class GroupMemberEntity {

        private String Name;
        private String Avatar;
        /**
         * JoinTimeStamp and JoinTime are set independently, and neither setter updates the other.
         */
        private long JoinTimeStamp;
        private String JoinTime;
        /**
         * GroupId and GroupGID use the same int and String types as GroupEntity, so the two
         * classes can be matched on either id.
         */
        private int GroupId;
        private String GroupGID;
        private int MemberId;
        /**
         * IsDelete reads false until set.
         */
        private boolean IsDelete;
        private String MemberUID;
        private int JoinAuditMemberId;
        /**
         * IsManager is a boolean here, whereas EnterpriseMemberEntity keeps an int flag of the
         * same name.
         */
        private boolean IsManager;
        /**
         * The field name is lowercase, unlike the other fields, and it reads false until
         * setChecked is called.
         */
        private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getAvatar() {
            return Avatar;
        }

        public void setAvatar(String Avatar) {
            this.Avatar = Avatar;
        }

        public long getJoinTimeStamp() {
            return JoinTimeStamp;
        }

        public void setJoinTimeStamp(long JoinTimeStamp) {
            this.JoinTimeStamp = JoinTimeStamp;
        }

        public String getJoinTime() {
            return JoinTime;
        }

        public void setJoinTime(String JoinTime) {
            this.JoinTime = JoinTime;
        }

        public int getGroupId() {
            return GroupId;
        }

        public void setGroupId(int GroupId) {
            this.GroupId = GroupId;
        }

        public String getGroupGID() {
            return GroupGID;
        }

        public void setGroupGID(String GroupGID) {
            this.GroupGID = GroupGID;
        }

        public int getMemberId() {
            return MemberId;
        }

        public void setMemberId(int MemberId) {
            this.MemberId = MemberId;
        }

        /**
         * The doubled prefix comes from putting "is" in front of the field name IsDelete.
         */
        public boolean isIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(boolean IsDelete) {
            this.IsDelete = IsDelete;
        }

        public String getMemberUID() {
            return MemberUID;
        }

        public void setMemberUID(String MemberUID) {
            this.MemberUID = MemberUID;
        }

        /**
         * JoinAuditMemberId is an int separate from MemberId, and nothing here relates the two.
         */
        public int getJoinAuditMemberId() {
            return JoinAuditMemberId;
        }

        public void setJoinAuditMemberId(int JoinAuditMemberId) {
            this.JoinAuditMemberId = JoinAuditMemberId;
        }

        public boolean isIsManager() {
            return IsManager;
        }

        public void setIsManager(boolean IsManager) {
            this.IsManager = IsManager;
        }
    }
