/*
 * Records one recipient's response to a work item: who the member is (id, name, avatar, mobile and
 * grade) and their reply status, time and content. WorkDetailEntity keeps a list of these as its
 * recipients, and the class is Serializable with only long, int and String fields.
 */
package com.jalrevo.yidongbangong.http.entity;

import java.io.Serializable;

public class WorkDetailReplyEntity implements Serializable {

    private long MemberId;
    private String Name;
    private String Avatar;
    private String Mobile;
    /**
     * ReplyStatus is an int whose values are not named here; an unset entry reads as 0.
     */
    private int ReplyStatus;
    private String ReplyTime;
    /**
     * ReplyTime and ReplyTimeTimestamp are set separately, so updating one does not change the
     * other.
     */
    private long ReplyTimeTimestamp;
    /**
     * GradeId is a long here, while RecipientsListEntity and RecipientsEntity hold it as an int,
     * so copying it into those classes needs a narrowing cast.
     */
    private long GradeId;
    private String GradeName;
    private String Content;


    public String getAvatar() {
        return Avatar;
    }

    public String getContent() {
        return Content;
    }

    public long getGradeId() {
        return GradeId;
    }

    public String getGradeName() {
        return GradeName;
    }

    public long getMemberId() {
        return MemberId;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getName() {
        return Name;
    }

    public int getReplyStatus() {
        return ReplyStatus;
    }

    public String getReplyTime() {
        return ReplyTime;
    }

    public long getReplyTimeTimestamp() {
        return ReplyTimeTimestamp;
    }

    public void setAvatar(String avatar) {
        Avatar = avatar;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setGradeId(long gradeId) {
        GradeId = gradeId;
    }

    public void setGradeName(String gradeName) {
        GradeName = gradeName;
    }

    public void setMemberId(long memberId) {
        MemberId = memberId;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setReplyStatus(int replyStatus) {
        ReplyStatus = replyStatus;
    }

    public void setReplyTime(String replyTime) {
        ReplyTime = replyTime;
    }

    public void setReplyTimeTimestamp(long replyTimeTimestamp) {
        ReplyTimeTimestamp = replyTimeTimestamp;
    }
}
