/*
 * Turns a click on a conversation row into a call to ConversationViewBinder.onItemClick. It keeps
 * the binder, the row's view holder and a text value from creation, and hands all three plus the
 * clicked view to that method.
 */
package com.jalrevo.yidongbangong.logic.conversation;

import android.view.View;
import android.view.View.OnClickListener;

final class ConversationItemClickListener implements OnClickListener {
  private final ConversationViewBinder binder;

  private final ConversationViewBinder.ViewHolder holder;

  private final String text;

  private ConversationItemClickListener(ConversationViewBinder binder,
      ConversationViewBinder.ViewHolder holder, String text) {
    this.binder = binder;
    this.holder = holder;
    this.text = text;
  }

  /**
   * The constructor is private, so this static method is the only way to build a listener.
   */
  public static OnClickListener create(ConversationViewBinder binder,
      ConversationViewBinder.ViewHolder holder, String text) {
    return new ConversationItemClickListener(binder, holder, text);
  }

  @Override
  public void onClick(View view) {
    ConversationViewBinder.onItemClick(binder, holder, text, view);
  }
}
