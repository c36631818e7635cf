/*
 * Bean for one notice item with the same fields as MeetingEntity, except that the id is a long. It
 * is listed by ContainNoticeEntity.
 */
package com.jalrevo.yidongbangong.http.entity;

public class NoticeEntity {
    
    /**
     * Id is a long here, unlike the int Id of MeetingEntity.
     */
    private long     Id;
    private String   Title;
    /**
     * SendMemberId is a long, and nothing ties it to the sender name or avatar stored beside it.
     */
    private long     SendMemberId;
    private String   SendMemberName;
    private String   SendMemberAvatar;
    private String   SendTime;
    /**
     * SendTimeTimestamp and SendTime are separate fields, and setting one leaves the other as it
     * was.
     */
    private long     SendTimeTimestamp;
    /**
     * InfoState is an unchecked int code that reads 0 until set.
     */
    private int InfoState;
    
    public long getId() {
        return Id;
    }
    
    public int getInfoState() {
        return InfoState;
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
    
    public void setId(long id) {
        Id = id;
    }
    
    public void setInfoState(int infoState) {
        InfoState = infoState;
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
