package com.jalrevo.yidongbangong.logic.chat;

import com.hyphenate.chat.EMMessage;
import com.peldelor.uikit.dialog.CommonDialog;
import com.peldelor.uikit.dialog.OnDialogButtonClickListener;

/**
 * Holds the message captured when the dialog was created, so the click acts on that message and not
 * the current selection.
 */
final class MessageActionListener implements OnDialogButtonClickListener {
  private final ChatFragment fragment;
  private final EMMessage message;

  private MessageActionListener(ChatFragment fragment, EMMessage message) {
    this.fragment = fragment;
    this.message = message;
  }

  public static OnDialogButtonClickListener create(ChatFragment fragment, EMMessage message) {
    return new MessageActionListener(fragment, message);
  }

  @Override
  public void onClick(CommonDialog action, int position) {
    fragment.onMessageSecondAction(message, action, position);
  }
}
