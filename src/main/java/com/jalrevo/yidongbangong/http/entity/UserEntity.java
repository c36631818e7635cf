/*
 * Models a user profile with contact, company, location, audit and privacy fields, a session token
 * and a checked flag, and takes part in the index bar by extending IndexBarItem. Three derived
 * getters choose a display value by falling back between fields: the name tries Nickname, then
 * Name, then UserName; the phone tries Mobile, then UserName; the company tries EnterpriseName,
 * then Company. getTarget returns that same derived name, so the value handed to IndexBarItem
 * matches the name shown elsewhere. The nested TokenBean holds the session credentials and is
 * Serializable, so it can be serialized along with the user. User_Create_Group is a separate
 * four-field member record that is built through its constructor.
 */
package com.jalrevo.yidongbangong.http.entity;

import android.text.TextUtils;

import com.jalrevo.yidongbangong.weight.IndexBar.IndexBarItem.IndexBarItem;

import java.io.Serializable;

public class UserEntity extends IndexBarItem implements Serializable{

    private long Id;
    private String Name;
    private String UID;
    private String Password;
    private String Nickname;
    private int Gender;
    private String Avatar;
    private String Mobile;
    private String Email;
    private String Title;
    private String Signature;
    private String Company;
    private int GradeId;
    private int Industry;
    private String Region;
    private int ProvinceId;
    private String ProvinceName;
    private int CityId;
    private String CityName;
    /**
     * ShowMobile and ShowEmail mirror the two flags of PrivacyEntity, but the getters here only
     * return them; nothing in this class withholds Mobile or Email based on these flags.
     */
    private boolean ShowMobile;
    private boolean ShowEmail;
    private boolean IsManager;
    private int AuditStatus;
    private String AuditTime;
    private int AuditUserId;
    private String QRCode;
    private String EnterpriseName;
    private String IndustryName;
    private String IMAccessAppKey;
    private String IMAccessAppSecret;
    private String UserName;
    private String RemarksName;
    private boolean IsFriend;
    /**
     * TokenBean must itself be Serializable because UserEntity is; a non-serializable value in
     * this field would make Java serialization of the user fail.
     */
    private TokenBean token;
    /**
     * isChecked is selection state and is not part of the profile data; it defaults to false.
     */
    private boolean isChecked;

    public int getAuditStatus() {
        return AuditStatus;
    }

    public String getAuditTime() {
        return AuditTime;
    }

    public int getAuditUserId() {
        return AuditUserId;
    }

    public String getAvatar() {
        return Avatar;
    }

    public int getCityId() {
        return CityId;
    }

    public String getCityName() {
        return CityName;
    }

    public String getCompany() {
        return Company;
    }

    public String getEmail() {
        return Email;
    }

    public String getEnterpriseName() {
        return EnterpriseName;
    }

    public int getGender() {
        return Gender;
    }

    public int getGradeId() {
        return GradeId;
    }

    public String getIMAccessAppKey() {
        return IMAccessAppKey;
    }

    public String getIMAccessAppSecret() {
        return IMAccessAppSecret;
    }

    public long getId() {
        return Id;
    }

    public int getIndustry() {
        return Industry;
    }

    public String getIndustryName() {
        return IndustryName;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getName() {
        return Name;
    }

    public String getNickname() {
        return Nickname;
    }

    public String getPassword() {
        return Password;
    }

    public int getProvinceId() {
        return ProvinceId;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public String getQRCode() {
        return QRCode;
    }

    public String getRegion() {
        return Region;
    }

    public String getRemarksName() {
        return RemarksName;
    }

    public String getSignature() {
        return Signature;
    }

    /**
     * Returns EnterpriseName when it is non-empty, else Company. TextUtils.isEmpty treats null and
     * "" alike, so EnterpriseName "" with Company "X" yields "X". Company is returned without a
     * check and may itself be null.
     */
    public String getTTTCompany(){
        if(TextUtils.isEmpty(getEnterpriseName())){
            return getCompany();
        }else {
            return getEnterpriseName();
        }
    }

    /**
     * Resolves the display name in the priority order Nickname, Name, UserName, skipping any value
     * that is null or empty. For example, Nickname null, Name "" and UserName "u1" give "u1",
     * while a non-empty Nickname wins whatever the others hold. The last fallback is not checked,
     * so the result can still be null or empty.
     */
    public String getTTTName(){
        if(TextUtils.isEmpty(getNickname())){
            if(TextUtils.isEmpty(getName())){
                return getUserName();
            }else {
                return getName();
            }

        }else {
            return getNickname();
        }
    }

    /**
     * Returns Mobile unless it is null or empty, then falls back to UserName as the phone value.
     * The ShowMobile flag is not consulted here.
     */
    public String getTTTPhone(){
        if(TextUtils.isEmpty(getMobile())){
            return getUserName();
        }else {
            return getMobile();
        }
    }

    /**
     * Overrides the IndexBarItem hook so this entry supplies the getTTTName fallback name rather
     * than any single raw field.
     */
    @Override
    public String getTarget() {
        return getTTTName();
    }

    public String getTitle() {
        return Title;
    }

    public TokenBean getToken() {
        return token;
    }

    public String getUID() {
        return UID;
    }

    public String getUserName() {
        return UserName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isFriend() {
        return IsFriend;
    }

    public boolean isManager() {
        return IsManager;
    }

    public boolean isShowEmail() {
        return ShowEmail;
    }

    public boolean isShowMobile() {
        return ShowMobile;
    }

    public void setAuditStatus(int auditStatus) {
        AuditStatus = auditStatus;
    }

    public void setAuditTime(String auditTime) {
        AuditTime = auditTime;
    }

    public void setAuditUserId(int auditUserId) {
        AuditUserId = auditUserId;
    }

    public void setAvatar(String avatar) {
        Avatar = avatar;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCityId(int cityId) {
        CityId = cityId;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public void setCompany(String company) {
        Company = company;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setEnterpriseName(String enterpriseName) {
        EnterpriseName = enterpriseName;
    }

    public void setFriend(boolean friend) {
        IsFriend = friend;
    }

    public void setGender(int gender) {
        Gender = gender;
    }

    public void setGradeId(int gradeId) {
        GradeId = gradeId;
    }

    public void setIMAccessAppKey(String IMAccessAppKey) {
        this.IMAccessAppKey = IMAccessAppKey;
    }

    public void setIMAccessAppSecret(String IMAccessAppSecret) {
        this.IMAccessAppSecret = IMAccessAppSecret;
    }

    public void setId(long id) {
        Id = id;
    }

    public void setIndustry(int industry) {
        Industry = industry;
    }

    public void setIndustryName(String industryName) {
        IndustryName = industryName;
    }

    public void setManager(boolean manager) {
        IsManager = manager;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setNickname(String nickname) {
        Nickname = nickname;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public void setProvinceId(int provinceId) {
        ProvinceId = provinceId;
    }

    public void setProvinceName(String provinceName) {
        ProvinceName = provinceName;
    }

    public void setQRCode(String QRCode) {
        this.QRCode = QRCode;
    }

    public void setRegion(String region) {
        Region = region;
    }

    public void setRemarksName(String remarksName) {
        RemarksName = remarksName;
    }

    public void setShowEmail(boolean showEmail) {
        ShowEmail = showEmail;
    }

    public void setShowMobile(boolean showMobile) {
        ShowMobile = showMobile;
    }

    public void setSignature(String signature) {
        Signature = signature;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setToken(TokenBean token) {
        this.token = token;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    /**
     * Holds the session credentials for the user. Timestamp and Expiration are raw longs whose
     * units the class does not fix, and no method here compares them or checks expiry.
     */
    public static class TokenBean implements Serializable {
        private String SessionId;
        private String SignCode;
        private long Timestamp;
        private long Expiration;
        private String TokenTicket;

        public long getExpiration() {
            return Expiration;
        }

        public String getSessionId() {
            return SessionId;
        }

        public String getSignCode() {
            return SignCode;
        }

        public long getTimestamp() {
            return Timestamp;
        }

        public String getTokenTicket() {
            return TokenTicket;
        }

        public void setExpiration(long expiration) {
            Expiration = expiration;
        }

        public void setSessionId(String sessionId) {
            SessionId = sessionId;
        }

        public void setSignCode(String signCode) {
            SignCode = signCode;
        }

        public void setTimestamp(long timestamp) {
            Timestamp = timestamp;
        }

        public void setTokenTicket(String tokenTicket) {
            TokenTicket = tokenTicket;
        }
    }

    /**
     * A four-field member record with no no-argument constructor, so every instance starts with
     * all values supplied at once; the setters allow later changes. Unlike the enclosing class and
     * TokenBean, it is not Serializable.
     */
    public static class User_Create_Group{
        private long MemberId;
        private String MemberUID;
        private String UserName;
        private String Nickname;

        public User_Create_Group(long memberId, String memberUid, String userName, String nickname) {
            MemberId = memberId;
            MemberUID = memberUid;
            UserName = userName;
            Nickname = nickname;
        }

        public long getMemberId() {
            return MemberId;
        }

        public String getMemberUID() {
            return MemberUID;
        }

        public String getNickname() {
            return Nickname;
        }

        public String getUserName() {
            return UserName;
        }

        public void setMemberId(long memberId) {
            MemberId = memberId;
        }

        public void setMemberUID(String memberUid) {
            MemberUID = memberUid;
        }

        public void setNickname(String nickname) {
            Nickname = nickname;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }
    }
}
