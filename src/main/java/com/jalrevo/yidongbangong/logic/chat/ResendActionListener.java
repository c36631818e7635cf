/*
 * Dialog button listener that calls the fragment's onResendAction with its stored message, the
 * dialog and the clicked position.
 */
package com.jalrevo.yidongbangong.logic.chat;

import com.hyphenate.chat.EMMessage;
import com.peldelor.uikit.dialog.CommonDialog;
import com.peldelor.uikit.dialog.OnDialogButtonClickListener;

/**
 * Keeps the message to resend, captured when the dialog was created.
 */
final class ResendActionListener implements OnDialogButtonClickListener {
  private final ChatFragment fragment;
  private final EMMessage message;

  private ResendActionListener(ChatFragment fragment, EMMessage message) {
    this.fragment = fragment;
    this.message = message;
  }

  /**
   * Each dialog needs its own instance, because the message is part of the listener's state;
   * unlike the shared default listeners, one object cannot serve several messages.
   */
  public static OnDialogButtonClickListener create(ChatFragment fragment, EMMessage message) {
    return new ResendActionListener(fragment, message);
  }

  @Override
  public void onClick(CommonDialog action, int position) {
    fragment.onResendAction(message, action, position);
  }
}
