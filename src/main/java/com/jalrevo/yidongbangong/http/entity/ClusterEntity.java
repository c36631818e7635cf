/*
 * Mutable bean for a group's display data, join rules, member cap, owner and identifiers. It has
 * only getters and setters, and nothing is validated or derived.
 */
package com.jalrevo.yidongbangong.http.entity;

public class ClusterEntity {

    private String Avatar;
    private String Name;
    private String Description;
    /**
     * These four flags read false until a setter assigns them.
     */
    private boolean NeedConfirm;
    private boolean NeedAudit;
    private boolean IsPublic;
    private boolean AllowInvites;
    /**
     * No bound is enforced here. Zero, negative or very large values are stored as given, and the
     * value is 0 when never set.
     */
    private int MaxMemberLimit;
    /**
     * The owner appears both as a numeric OwnerId and as the string OwnerUID, and nothing here
     * keeps the two consistent.
     */
    private long OwnerId;
    private String OwnerUID;
    /**
     * GID and Id are two independent identifiers, a string and a long, stored without any
     * cross-check.
     */
    private String GID;
    private long Id;

    public String getAvatar() {
        return Avatar;
    }

    public void setAvatar(String Avatar) {
        this.Avatar = Avatar;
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

    public boolean isNeedConfirm() {
        return NeedConfirm;
    }

    public void setNeedConfirm(boolean NeedConfirm) {
        this.NeedConfirm = NeedConfirm;
    }

    public boolean isNeedAudit() {
        return NeedAudit;
    }

    public void setNeedAudit(boolean NeedAudit) {
        this.NeedAudit = NeedAudit;
    }

    /**
     * The doubled prefix comes from putting "is" in front of the field name IsPublic.
     */
    public boolean isIsPublic() {
        return IsPublic;
    }

    public void setIsPublic(boolean IsPublic) {
        this.IsPublic = IsPublic;
    }

    public boolean isAllowInvites() {
        return AllowInvites;
    }

    public void setAllowInvites(boolean AllowInvites) {
        this.AllowInvites = AllowInvites;
    }

    public int getMaxMemberLimit() {
        return MaxMemberLimit;
    }

    public void setMaxMemberLimit(int MaxMemberLimit) {
        this.MaxMemberLimit = MaxMemberLimit;
    }

    public long getOwnerId() {
        return OwnerId;
    }

    public void setOwnerId(long OwnerId) {
        this.OwnerId = OwnerId;
    }

    public String getOwnerUID() {
        return OwnerUID;
    }

    public void setOwnerUID(String OwnerUID) {
        this.OwnerUID = OwnerUID;
    }

    public String getGID() {
        return GID;
    }

    public void setGID(String GID) {
        this.GID = GID;
    }

    public long getId() {
        return Id;
    }

    public void setId(long Id) {
        this.Id = Id;
    }
}
