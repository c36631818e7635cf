package com.jalrevo.yidongbangong.logic.work;

/**
 * Only its simple name is used: the bundle key of a work page's kind (list type, publish mode or
 * detail type).
 */
public final class WorkListFragment2 {

    private WorkListFragment2() {
    }
}
