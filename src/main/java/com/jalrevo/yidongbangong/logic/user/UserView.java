/*
 * Adds showResult to IView; AddFriendFragment receives search data through it.
 */
package com.jalrevo.yidongbangong.logic.user;

import com.peldelor.geetionlib.mvp.IView;

public interface UserView extends IView {

    void showResult(Object result);

}
