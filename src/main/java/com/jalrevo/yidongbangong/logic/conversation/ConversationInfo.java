/*
 * Pairs a chat conversation with a username behind read-only getters; the class has no constructor
 * or setter that fills either field.
 */
package com.jalrevo.yidongbangong.logic.conversation;

import com.hyphenate.chat.EMConversation;

/**
 * 暂时先不要用
 */
@Deprecated
public class ConversationInfo {

  private EMConversation conversation;
  
  private String username;

  public EMConversation getConversation() {
    return conversation;
  }

  public String getUsername() {
    return username;
  }
}
