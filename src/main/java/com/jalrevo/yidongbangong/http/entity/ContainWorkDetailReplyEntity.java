/*
 * Holds a Count together with a ResultList of WorkDetailReplyEntity items. Nothing ties Count to
 * the list size, and ResultList remains null until setResultList is called.
 */
package com.jalrevo.yidongbangong.http.entity;

import java.util.List;

public class ContainWorkDetailReplyEntity {

    private int Count;
    private List<WorkDetailReplyEntity> ResultList;

    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        Count = count;
    }

    public List<WorkDetailReplyEntity> getResultList() {
        return ResultList;
    }

    public void setResultList(List<WorkDetailReplyEntity> resultList) {
        ResultList = resultList;
    }
}
