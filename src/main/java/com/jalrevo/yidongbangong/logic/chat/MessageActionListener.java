package com.jalrevo.yidongbangong.logic.chat;

import com.hyphenate.chat.EMMessage;
import com.peldelor.uikit.sheet.ActionSheet;
import com.peldelor.uikit.sheet.OnSheetItemClickListener;

/**
 * Holds the message captured when the sheet was created, so the click acts on that message and not
 * the current selection.
 */
final class MessageActionListener implements OnSheetItemClickListener {
  private final ChatFragment fragment;
  private final EMMessage message;

  private MessageActionListener(ChatFragment fragment, EMMessage message) {
    this.fragment = fragment;
    this.message = message;
  }

  public static OnSheetItemClickListener create(ChatFragment fragment, EMMessage message) {
    return new MessageActionListener(fragment, message);
  }

  @Override
  public void onItemClick(ActionSheet action, int position) {
    fragment.onMessageSecondAction(message, action, position);
  }
}
