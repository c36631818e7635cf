/*
 * Bean for one meeting item: an int id, title, sender id, name and avatar, send time as text and
 * as a long, and an int InfoState. It is listed by ContainMeetingEntity.
 */
package com.jalrevo.yidongbangong.http.entity;

public class MeetingEntity {
    
    /**
     * Id is an int here but a long in NoticeEntity, so shared code handling both must widen it.
     */
    private int      Id;
    private String   Title;
    /**
     * SendMemberId is a long, and no check ties it to SendMemberName or SendMemberAvatar.
     */
    private long     SendMemberId;
    private String   SendMemberName;
    private String   SendMemberAvatar;
    private String   SendTime;
    /**
     * SendTimeTimestamp and SendTime are set independently, and neither setter updates the other.
     */
    private long     SendTimeTimestamp;
    /**
     * InfoState is an unchecked int code that reads 0 until set.
     */
    private int InfoState;
    
    public int getId() {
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
    
    public void setId(int id) {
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
