/*
 * Holds a Count together with a ResultList of MeetingEntity items. Nothing keeps Count equal to
 * the list size, and the list stays null until set.
 */
package com.jalrevo.yidongbangong.http.entity;

import java.util.List;

public class ContainMeetingEntity {

    private int Count;
    private List<MeetingEntity> ResultList;

    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        Count = count;
    }

    public List<MeetingEntity> getResultList() {
        return ResultList;
    }

    public void setResultList(List<MeetingEntity> resultList) {
        ResultList = resultList;
    }
}
