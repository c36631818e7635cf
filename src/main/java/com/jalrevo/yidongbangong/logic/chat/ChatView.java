/*
 * Extends IView with the three callbacks ChatPresenter adds for chat.
 */
package com.jalrevo.yidongbangong.logic.chat;

import com.peldelor.geetionlib.mvp.IView;

public interface ChatView extends IView {
    void showMessageCount(int count);

    void refreshMessages();

    void dismissLoading();

}
