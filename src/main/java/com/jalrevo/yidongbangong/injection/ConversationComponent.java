/*
 * Declares the single injection entry point for ConversationFragment instances.
 */
package com.jalrevo.yidongbangong.injection;

import com.jalrevo.yidongbangong.logic.conversation.ConversationFragment;

public interface ConversationComponent {

  void inject(ConversationFragment fragment);
}
