/*
 * Summarizes a reply for a work item: a numeric status, an accompany count, a ready-made count
 * text, and the reply time both as a string and as a long timestamp. WorkDetailEntity holds one of
 * these through getReplyInfo.
 */
package com.jalrevo.yidongbangong.http.entity;

import java.io.Serializable;

public class WorkDetailOtherEntity implements Serializable{

    /**
     * Status is a plain int with no named values in this class, so an unset status reads as 0.
     */
    private int Status;
    private int AccompanyNumber;
    private String CountText;
    /**
     * ReplyTime and ReplyTimeTimestamp are independent fields, so setting one leaves the other
     * unchanged.
     */
    private String ReplyTime;
    private long ReplyTimeTimestamp;

    public int getAccompanyNumber() {
        return AccompanyNumber;
    }

    public String getCountText() {
        return CountText;
    }

    public String getReplyTime() {
        return ReplyTime;
    }

    public long getReplyTimeTimestamp() {
        return ReplyTimeTimestamp;
    }

    public int getStatus() {
        return Status;
    }

    public void setAccompanyNumber(int accompanyNumber) {
        AccompanyNumber = accompanyNumber;
    }

    public void setCountText(String countText) {
        CountText = countText;
    }

    public void setReplyTime(String replyTime) {
        ReplyTime = replyTime;
    }

    public void setReplyTimeTimestamp(long replyTimeTimestamp) {
        ReplyTimeTimestamp = replyTimeTimestamp;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
