/*
 * Holds a Count together with a ResultList of NoticeEntity items. Nothing keeps Count equal to the
 * list size, and the list stays null until set.
 */
package com.jalrevo.yidongbangong.http.entity;

import java.util.List;

public class ContainNoticeEntity {

    private int Count;
    private List<NoticeEntity> ResultList;

    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        Count = count;
    }

    public List<NoticeEntity> getResultList() {
        return ResultList;
    }

    public void setResultList(List<NoticeEntity> resultList) {
        ResultList = resultList;
    }
}
