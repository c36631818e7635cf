/*
 * Bean for one apply record: applicant member id, name, nickname, remarks name, avatar, verify
 * text, mobile, a friend flag and the apply time in two forms. getTTTName picks a display name
 * from nickname or name.
 */
package com.jalrevo.yidongbangong.http.entity;

import android.text.TextUtils;

public class HailfellowEntity {
    
    /**
     * ApplyId and FromMemberId are longs, whereas most other member ids in these entities are
     * ints.
     */
    private long   ApplyId;
    private long   FromMemberId;
    private String Name;
    private String Nickname;
    private String Avatar;
    private String VerifyText;
    private String Mobile;
    private String RemarksName;
    /**
     * IsFriend reads false until set.
     */
    private boolean IsFriend;
    private String  ApplyTime;
    /**
     * ApplyTimestamp and ApplyTime are set independently, and neither setter updates the other.
     */
    private long    ApplyTimestamp;
    
    
    public long getApplyId() {
        return ApplyId;
    }
    
    public String getApplyTime() {
        return ApplyTime;
    }
    
    public long getApplyTimestamp() {
        return ApplyTimestamp;
    }
    
    public String getAvatar() {
        return Avatar;
    }
    
    public long getFromMemberId() {
        return FromMemberId;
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
    
    public String getRemarksName() {
        return RemarksName;
    }
    
    public String getTTTName() {
        // Returns Nickname when it is non-empty, otherwise Name, even when Name is null. For
        // example, Nickname "" and Name "Sam" give "Sam". RemarksName and Mobile are never
        // consulted, unlike GroupUserEntity.getTarget.
        if (TextUtils.isEmpty(getNickname())) {
            return getName();
        } else {
            return getNickname();
        }
    }
    
    public String getVerifyText() {
        return VerifyText;
    }
    
    /**
     * The doubled prefix comes from putting "is" in front of the field name IsFriend.
     */
    public boolean isIsFriend() {
        return IsFriend;
    }
    
    public void setApplyId(long applyId) {
        ApplyId = applyId;
    }
    
    public void setApplyTime(String applyTime) {
        ApplyTime = applyTime;
    }
    
    public void setApplyTimestamp(long applyTimestamp) {
        ApplyTimestamp = applyTimestamp;
    }
    
    public void setAvatar(String avatar) {
        Avatar = avatar;
    }
    
    public void setFromMemberId(long fromMemberId) {
        FromMemberId = fromMemberId;
    }
    
    public void setIsFriend(boolean isFriend) {
        IsFriend = isFriend;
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
    
    public void setRemarksName(String remarksName) {
        RemarksName = remarksName;
    }
    
    public void setVerifyText(String verifyText) {
        VerifyText = verifyText;
    }
}
