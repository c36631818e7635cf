/*
 * Model contract for the conversation list: one call that yields the conversations to show as an
 * Observable list.
 */
package com.jalrevo.yidongbangong.logic.conversation;

import com.hyphenate.chat.EMConversation;
import com.peldelor.geetionlib.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     desc  : 消息列表 Model
 * </pre>
 */
public interface ConversationModel extends IModel {
    Observable<List<EMConversation>> loadConversations();
}
