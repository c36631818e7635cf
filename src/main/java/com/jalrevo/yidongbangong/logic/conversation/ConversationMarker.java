package com.jalrevo.yidongbangong.logic.conversation;

/**
 * <pre>
 *     desc  : 消息列表 Marker
 * </pre>
 */
public interface ConversationMarker {

}
