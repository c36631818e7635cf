package com.jalrevo.yidongbangong.logic.user;

import com.peldelor.geetionlib.mvp.BaseListener;

public interface UserView extends BaseListener {

    /**
     * Receives the data of a successful request; for searches, a list of users.
     */
    void showResult(Object result);

}
