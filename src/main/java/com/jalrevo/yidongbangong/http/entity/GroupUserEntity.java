/*
 * Deprecated contact entry built on IndexBarItem, so it can sit in an index-bar list. Apart from
 * plain fields, its only logic is getTarget, which picks the text the base class works with from
 * the remark name, name or phone.
 */
package com.jalrevo.yidongbangong.http.entity;

import android.text.TextUtils;

import com.jalrevo.yidongbangong.weight.IndexBar.IndexBarItem.IndexBarItem;

/**
 * The deprecation only makes compilers warn at uses, and the class keeps working unchanged.
 */
@Deprecated
public class GroupUserEntity extends IndexBarItem {
    private String Avatar;
    
    private String Company;
    private String CreateTime;
    /**
     * CreateTimestamp and CreateTime are set separately, and nothing keeps them in step.
     */
    private long   CreateTimestamp;
    private String Description;
    /**
     * FriendMemberId, Id and MemberId are three separate int ids with no link between them here.
     */
    private int FriendMemberId;
    
    private int    Gender;
    private int    Id;
    
    /**
     * Labels is a single String, and no splitting is done here.
     */
    private String Labels;
    private int    MemberId;
    
    private String Name;
    private String Phone;
    private String RemarksName;
    
    public String getAvatar() {
        return Avatar;
    }
    
    public String getCompany() {
        return Company;
    }
    
    public String getCreateTime() {
        return CreateTime;
    }
    
    public long getCreateTimestamp() {
        return CreateTimestamp;
    }
    
    public String getDescription() {
        return Description;
    }
    
    public int getFriendMemberId() {
        return FriendMemberId;
    }
    
    public int getGender() {
        return Gender;
    }
    
    public int getId() {
        return Id;
    }
    
    public String getLabels() {
        return Labels;
    }
    
    public int getMemberId() {
        return MemberId;
    }
    
    public String getName() {
        return Name;
    }
    
    public String getPhone() {
        return Phone;
    }
    
    public String getRemarksName() {
        return RemarksName;
    }
    public void setAvatar(String avatar) {
        Avatar = avatar;
    }
    
    public void setCompany(String company) {
        Company = company;
    }
    
    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }
    
    public void setCreateTimestamp(long createTimestamp) {
        CreateTimestamp = createTimestamp;
    }
    
    public void setDescription(String description) {
        Description = description;
    }
    
    public void setFriendMemberId(int friendMemberId) {
        FriendMemberId = friendMemberId;
    }
    
    public void setGender(int gender) {
        Gender = gender;
    }
    
    public void setId(int id) {
        Id = id;
    }
    
    public void setLabels(String labels) {
        Labels = labels;
    }
    
    public void setMemberId(int memberId) {
        MemberId = memberId;
    }
    
    public void setName(String name) {
        Name = name;
    }
    
    public void setPhone(String phone) {
        Phone = phone;
    }
    
    public void setRemarksName(String remarksName) {
        RemarksName = remarksName;
    }
    
    @Override
    public String getTarget() {
        // The value falls back in order: RemarksName, then Name, then Phone. TextUtils.isEmpty
        // treats null and "" alike, so RemarksName null, Name "" and Phone "123" yield "123". If
        // all three are empty, Phone is returned even when it is null.
        if (TextUtils.isEmpty(RemarksName)) {
            if (TextUtils.isEmpty(Name)) {
                return Phone;
            } else {
                return Name;
            }
        } else {
            return RemarksName;
        }
    }
    
}
