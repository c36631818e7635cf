/*
 * Action that hides the privacy view's loading indicator. loadPrivacy installs it in doFinally, so
 * it runs on success, error or disposal.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import io.reactivex.functions.Action;

final class PrivacyHideLoadingAction implements Action {
  private final PrivacyPresenter presenter;

  private PrivacyHideLoadingAction(PrivacyPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Static factory. It gives the same result as the private constructor.
   */
  public static Action create(PrivacyPresenter presenter) {
    return new PrivacyHideLoadingAction(presenter);
  }

  @Override
  public void run() throws Exception {
    presenter.view.hideLoading();
  }
}
