/*
 * Shows a HyphenateException's message through the presenter's view; SendTextTask posts it to the
 * UI thread after a failed recall or save.
 */
package com.jalrevo.yidongbangong.logic.chat;

import com.hyphenate.exceptions.HyphenateException;

final class ShowErrorTask implements Runnable {
  private final ChatPresenter presenter;
  private final HyphenateException error;

  private ShowErrorTask(ChatPresenter presenter, HyphenateException error) {
    this.presenter = presenter;
    this.error = error;
  }

  public static Runnable create(ChatPresenter presenter, HyphenateException error) {
    return new ShowErrorTask(presenter, error);
  }

  @Override
  public void run() {
    presenter.view.showMessage(0, error.getMessage());
  }
}
