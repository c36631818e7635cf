/*
 * Holds one work item's detail: title, body, send and meeting times, the sender, a list of
 * attachments, a list of recipients with their reply state, and a single reply summary object.
 * Every field is reached only through a plain getter and setter, and the lists are returned as
 * stored, so a list that was never set comes back as null.
 */
package com.jalrevo.yidongbangong.http.entity;

import java.util.List;

public class WorkDetailEntity {
    private long Id;
    private String Title;// 标题
    private String SendTime;// 发送时间
    /**
     * Each time is kept twice, as a display string and as a long timestamp. The setters update
     * only one side, so a caller must set both to keep them consistent.
     */
    private long SendTimeTimestamp;// 发送时间戳
    private String Content;// 正文
    private String MeetingTime;// 会议时间
    private long MeetingTimeTimestamp;// 会议时间戳
    private long SendMemberId;// 发送人ID
    private String SendMemberName;// 发送人姓名
    /**
     * Avatar and Name sit beside SendMemberAvatar and SendMemberName; the class keeps both pairs
     * separately and copies nothing between them.
     */
    private String Avatar;
    private String Name;
    private List<WorkDetailAttachEntity> Attachments;// 附件列表
    /**
     * Each WorkDetailReplyEntity in this list carries one member's reply status, time and content.
     */
    private List<WorkDetailReplyEntity> Recipients;
    /**
     * The field is named Reply, but its accessors are getReplyInfo and setReplyInfo, so
     * JavaBeans-style introspection keyed on accessor names sees a property called replyInfo.
     */
    private WorkDetailOtherEntity Reply;
    private String SendMemberAvatar;



    public List<WorkDetailAttachEntity> getAttachments() {
        return Attachments;
    }

    public String getAvatar() {
        return Avatar;
    }

    public String getContent() {
        return Content;
    }

    public long getId() {
        return Id;
    }

    public String getMeetingTime() {
        return MeetingTime;
    }

    public long getMeetingTimeTimestamp() {
        return MeetingTimeTimestamp;
    }

    public String getName() {
        return Name;
    }

    public List<WorkDetailReplyEntity> getRecipients() {
        return Recipients;
    }

    public WorkDetailOtherEntity getReplyInfo() {
        return Reply;
    }

    public String getSendMemberAvatar() {
        return SendMemberAvatar;
    }

    public long getSendMemberId() {
        return SendMemberId;
    }

    public String getSendMemberName() {
        return SendMemberName;
    }

    public String getSendTime() {
        return SendTime;
    }

    public long getSendTimeTimestamp() {
        return SendTimeTimestamp;
    }

    public String getTitle() {
        return Title;
    }

    public void setAttachments(List<WorkDetailAttachEntity> attachments) {
        Attachments = attachments;
    }

    public void setAvatar(String avatar) {
        Avatar = avatar;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setId(long id) {
        Id = id;
    }

    public void setMeetingTime(String meetingTime) {
        MeetingTime = meetingTime;
    }

    public void setMeetingTimeTimestamp(long meetingTimeTimestamp) {
        MeetingTimeTimestamp = meetingTimeTimestamp;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setRecipients(List<WorkDetailReplyEntity> recipients) {
        Recipients = recipients;
    }

    public void setReplyInfo(WorkDetailOtherEntity replyInfo) {
        this.Reply = replyInfo;
    }

    public void setSendMemberAvatar(String sendMemberAvatar) {
        SendMemberAvatar = sendMemberAvatar;
    }

    public void setSendMemberId(long sendMemberId) {
        SendMemberId = sendMemberId;
    }

    public void setSendMemberName(String sendMemberName) {
        SendMemberName = sendMemberName;
    }

    public void setSendTime(String sendTime) {
        SendTime = sendTime;
    }

    public void setSendTimeTimestamp(long sendTimeTimestamp) {
        SendTimeTimestamp = sendTimeTimestamp;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
