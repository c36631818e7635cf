/*
 * Builds a text message holding the given text, recalls the original message if there is one,
 * saves the new message locally and asks the view to refresh. ChatPresenter.resendTextInBackground
 * runs it on a new thread.
 */
package com.jalrevo.yidongbangong.logic.chat;

import android.support.v4.app.Fragment;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;

final class SendTextTask implements Runnable {
  private final ChatPresenter presenter;
  private final EMMessage message;
  private final String text;

  private SendTextTask(ChatPresenter presenter, EMMessage message, String text) {
    this.presenter = presenter;
    this.message = message;
    this.text = text;
  }

  public static Runnable create(ChatPresenter presenter, EMMessage message, String text) {
    return new SendTextTask(presenter, message, text);
  }

  @Override
  public void run() {
    try {
      // With no original message, the new one goes to the presenter's toUser and takes the current
      // time; otherwise it keeps the original's recipient and message time.
      String toUserName = message == null ? presenter.toUser : message.getTo();
      EMMessage message = EMMessage.createTxtSendMessage(" ", toUserName);
      message.addBody(new EMTextMessageBody(text));
      message.setMsgTime(this.message == null ? System.currentTimeMillis() : this.message.getMsgTime());
      message.setLocalTime(this.message == null ? System.currentTimeMillis() : this.message.getMsgTime());
      // If the recall throws a HyphenateException, the new message is never saved.
      message.setAttribute("type", 2);
      if (this.message != null)
        EMClient.getInstance().chatManager().recallMessage(this.message);
      EMClient.getInstance().chatManager().saveMessage(message);
      presenter.view.refreshMessages();
    } catch (HyphenateException e) {
      // The error display is posted to the activity's UI thread because this task runs on a worker
      // thread.
      e.printStackTrace();
      ((Fragment) presenter.view).getActivity().runOnUiThread(ShowErrorTask.create(presenter, e));
    }
  }
}
