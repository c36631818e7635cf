package com.jalrevo.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A contact of the current user as the server lists it (friends and other members), keyed by the
 * server's member id; hxId is the chat name the chat screens look it up by, value the remark name.
 */
@Entity
public class ContactRecord {
    @Id
    private Long id;
    private String hxId;
    private String userName;
    private String nickname;
    private String avatar;
    private String name;
    private String mobile;
    private String email;
    private String signature;
    private int gender;
    private String company;
    private String value;
    private boolean isFriend;

    @Generated
    public ContactRecord(Long id, String hxId, String userName, String nickname, String avatar, String name, String mobile, String email, String signature, int gender, String company, String value, boolean isFriend) {
        this.id = id;
        this.hxId = hxId;
        this.userName = userName;
        this.nickname = nickname;
        this.avatar = avatar;
        this.name = name;
        this.mobile = mobile;
        this.email = email;
        this.signature = signature;
        this.gender = gender;
        this.company = company;
        this.value = value;
        this.isFriend = isFriend;
    }

    @Generated
    public ContactRecord() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getHxId() {
        return this.hxId;
    }

    public void setHxId(String hxId) {
        this.hxId = hxId;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickname() {
        return this.nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return this.mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSignature() {
        return this.signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getGender() {
        return this.gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getCompany() {
        return this.company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean getIsFriend() {
        return this.isFriend;
    }

    public void setIsFriend(boolean isFriend) {
        this.isFriend = isFriend;
    }

    /** The chat name (same as getHxId). */
    public String getUsername() {
        return this.hxId;
    }

    /** The remark name, else the nickname, else the name. */
    public String getDisplayName() {
        if (value != null && value.length() > 0) {
            return value;
        }
        return nickname != null && nickname.length() > 0 ? nickname : name;
    }

    public boolean isFriend() {
        return this.isFriend;
    }
}
