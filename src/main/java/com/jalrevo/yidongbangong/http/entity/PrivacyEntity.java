/*
 * Holds one member's visibility settings: whether the mobile number and the email may be shown,
 * tied to the member's id and the record's own id.
 */
package com.jalrevo.yidongbangong.http.entity;

public class PrivacyEntity {

    /**
     * Id and MemberId are boxed Integers, so they read as null until set, while the two booleans
     * default to false.
     */
    private Integer Id;
    private Integer MemberId;
    private boolean ShowMobile;
    private boolean ShowEmail;

    public Integer getId() {
        return Id;
    }

    public Integer getMemberId() {
        return MemberId;
    }

    public boolean isShowEmail() {
        return ShowEmail;
    }

    public boolean isShowMobile() {
        return ShowMobile;
    }

    public void setId(Integer id) {
        Id = id;
    }

    public void setMemberId(Integer memberId) {
        MemberId = memberId;
    }

    public void setShowEmail(boolean showEmail) {
        ShowEmail = showEmail;
    }

    public void setShowMobile(boolean showMobile) {
        ShowMobile = showMobile;
    }
}
