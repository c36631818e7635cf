/*
 * Mutable bean for an enterprise member's account, profile, enterprise link and audit state.
 * Getters and setters pass values through unchanged, and no field is derived from another.
 */
package com.jalrevo.yidongbangong.http.entity;

public class EnterpriseMemberEntity {

    /**
     * This numeric Id is separate from the string UID, and nothing here links them.
     */
    private int Id;
    private String UserName;
    private String Mobile;
    private String Nickname;
    private String Avatar;
    private String Signature;
    private String Email;
    /**
     * Gender is an int code here, whereas MeUserEntity holds Gender as a String, so copying
     * between them needs a conversion.
     */
    private int Gender;
    private String Title;
    private String Company;
    /**
     * Industry is an int here, whereas MeUserEntity keeps only an IndustryName string.
     */
    private int Industry;
    /**
     * Region holds a name and RegionId a number. The setters update them independently, so
     * changing one leaves the other stale unless both are set.
     */
    private String Region;
    private int RegionId;
    /**
     * QRCode is kept as a plain string and is neither parsed nor generated here.
     */
    private String QRCode;
    private String UID;
    /**
     * EnterpriseId is an int, matching EnterpriseEntity.getId, which allows a member to be matched
     * to its enterprise by equality.
     */
    private int EnterpriseId;
    /**
     * Enabled reads false until set.
     */
    private boolean Enabled;
    private String AuditingOpinion;
    /**
     * The value is stored and returned exactly as passed, with no transformation.
     */
    private String Password;
    private String Name;
    /**
     * IsManager is an int flag here, whereas GroupDetailEntity.GroupMembersBean holds IsManager as
     * a boolean. The two cannot be assigned to each other directly.
     */
    private int IsManager;
    /**
     * The audit fields (auditor id, status code and time) are set independently. AuditStatus is an
     * unchecked int that reads 0 until assigned.
     */
    private int AuditUserId;
    private int GradeId;
    private int AuditStatus;
    /**
     * AuditTime is a String and is never parsed into a date here.
     */
    private String AuditTime;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getNickname() {
        return Nickname;
    }

    public void setNickname(String nickname) {
        Nickname = nickname;
    }

    public String getAvatar() {
        return Avatar;
    }

    public void setAvatar(String avatar) {
        Avatar = avatar;
    }

    public String getSignature() {
        return Signature;
    }

    public void setSignature(String signature) {
        Signature = signature;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public int getGender() {
        return Gender;
    }

    public void setGender(int gender) {
        Gender = gender;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getCompany() {
        return Company;
    }

    public void setCompany(String company) {
        Company = company;
    }

    public int getIndustry() {
        return Industry;
    }

    public void setIndustry(int industry) {
        Industry = industry;
    }

    public String getRegion() {
        return Region;
    }

    public void setRegion(String region) {
        Region = region;
    }

    public int getRegionId() {
        return RegionId;
    }

    public void setRegionId(int regionId) {
        RegionId = regionId;
    }

    public String getQRCode() {
        return QRCode;
    }

    public void setQRCode(String QRCode) {
        this.QRCode = QRCode;
    }

    public String getUID() {
        return UID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public int getEnterpriseId() {
        return EnterpriseId;
    }

    public void setEnterpriseId(int enterpriseId) {
        EnterpriseId = enterpriseId;
    }

    public boolean isEnabled() {
        return Enabled;
    }

    public void setEnabled(boolean enabled) {
        Enabled = enabled;
    }

    public String getAuditingOpinion() {
        return AuditingOpinion;
    }

    public void setAuditingOpinion(String auditingOpinion) {
        AuditingOpinion = auditingOpinion;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getIsManager() {
        return IsManager;
    }

    /**
     * Any int is accepted, so values other than the flag's expected ones pass through unchecked.
     */
    public void setIsManager(int isManager) {
        IsManager = isManager;
    }

    public int getAuditUserId() {
        return AuditUserId;
    }

    public void setAuditUserId(int auditUserId) {
        AuditUserId = auditUserId;
    }

    public int getGradeId() {
        return GradeId;
    }

    public void setGradeId(int gradeId) {
        GradeId = gradeId;
    }

    public int getAuditStatus() {
        return AuditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        AuditStatus = auditStatus;
    }

    public String getAuditTime() {
        return AuditTime;
    }

    public void setAuditTime(String auditTime) {
        AuditTime = auditTime;
    }
}
