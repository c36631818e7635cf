package com.jalrevo.yidongbangong.logic.chat;

import com.hyphenate.chat.EMMessage;
import com.peldelor.uikit.sheet.ActionSheet;
import com.peldelor.uikit.sheet.OnSheetItemClickListener;

/**
 * Keeps the message to resend, captured when the sheet was created.
 */
final class ResendActionListener implements OnSheetItemClickListener {
  private final ChatFragment fragment;
  private final EMMessage message;

  private ResendActionListener(ChatFragment fragment, EMMessage message) {
    this.fragment = fragment;
    this.message = message;
  }

  public static OnSheetItemClickListener create(ChatFragment fragment, EMMessage message) {
    return new ResendActionListener(fragment, message);
  }

  @Override
  public void onItemClick(ActionSheet action, int position) {
    fragment.onResendAction(message, action, position);
  }
}
