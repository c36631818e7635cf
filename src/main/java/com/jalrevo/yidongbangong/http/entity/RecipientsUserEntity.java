/*
 * Carries the minimal profile of one recipient member: id, display name, avatar and mobile, with
 * no grade or selection state, unlike RecipientsListEntity.
 */
package com.jalrevo.yidongbangong.http.entity;

public class RecipientsUserEntity {

    /**
     * MemberId is a primitive int, so an unset value reads as 0 rather than null.
     */
    private int MemberId;
    private String Name;
    private String Avatar;
    private String Mobile;


    public String getAvatar() {
        return Avatar;
    }

    public int getMemberId() {
        return MemberId;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getName() {
        return Name;
    }



    public void setAvatar(String avatar) {
        Avatar = avatar;
    }

    public void setMemberId(int memberId) {
        MemberId = memberId;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public void setName(String name) {
        Name = name;
    }


}
