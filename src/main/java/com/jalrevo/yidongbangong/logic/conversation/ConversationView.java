/*
 * Callbacks the presenter drives: show the loaded conversations, show or hide a connection status
 * message, and react after a deletion.
 */
package com.jalrevo.yidongbangong.logic.conversation;

import com.peldelor.geetionlib.mvp.IView;

/**
 * <pre>
 *     desc  : 消息列表 View 接口
 * </pre>
 */
public interface ConversationView extends IView {

    void showConversations(Object data);

    void showConnectionStatus(boolean isVisibility, String status);

    void onConversationDeleted();
}
