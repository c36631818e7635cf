/*
 * Holds no state, so getInstance always returns the same object; each click goes to the static
 * ChatFragment.onMessageThirdAction with the dialog and the clicked position.
 */
package com.jalrevo.yidongbangong.logic.chat;

import com.peldelor.uikit.dialog.CommonDialog;
import com.peldelor.uikit.dialog.OnDialogButtonClickListener;

final class DefaultMessageActionListener implements OnDialogButtonClickListener {
  private static final DefaultMessageActionListener INSTANCE = new DefaultMessageActionListener();

  private DefaultMessageActionListener() {
  }

  public static OnDialogButtonClickListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onClick(CommonDialog action, int position) {
    ChatFragment.onMessageThirdAction(action, position);
  }
}
