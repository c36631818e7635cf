/*
 * Rx Action that the presenter passes to doFinally, so it hides the loading dialog once the search
 * stream completes, fails or is disposed.
 */
package com.jalrevo.yidongbangong.logic.work.publish.recipients;

import io.reactivex.functions.Action;

final class HideLoadingAction implements Action {
  private final RecipientsPresenter presenter;

  private HideLoadingAction(RecipientsPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * A static factory keeps the constructor private, so instances are made only from here.
   */
  public static Action create(RecipientsPresenter presenter) {
    return new HideLoadingAction(presenter);
  }

  @Override
  public void run() throws Exception {
    presenter.view.hideLoading();
  }
}
