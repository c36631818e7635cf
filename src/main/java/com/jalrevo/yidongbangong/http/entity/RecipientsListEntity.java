/*
 * Describes one selectable recipient row: the member's id, name, avatar, mobile and grade, plus
 * two client-side flags for whether the row is shown and whether it is selected. It implements
 * Serializable, and every field is an int, String or boolean, so default Java serialization covers
 * the whole object.
 */
package com.jalrevo.yidongbangong.http.entity;

import java.io.Serializable;

public class RecipientsListEntity implements Serializable {

    private int MemberId;
    private String Name;
    private String Avatar;
    private String Mobile;
    private String GradeName;
    private int GradeId;
    /**
     * isShow and isSelect are changed only through setShow and setSelect, and both start as false.
     */
    private boolean isShow;
    private boolean isSelect;

    public String getAvatar() {
        return Avatar;
    }

    public int getGradeId() {
        return GradeId;
    }

    public String getGradeName() {
        return GradeName;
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

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setAvatar(String avatar) {
        Avatar = avatar;
    }

    public void setGradeId(int gradeId) {
        GradeId = gradeId;
    }

    public void setGradeName(String gradeName) {
        GradeName = gradeName;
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

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
