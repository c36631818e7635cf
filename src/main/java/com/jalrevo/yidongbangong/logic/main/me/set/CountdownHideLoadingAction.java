/*
 * Action that hides the phone-verify view's loading indicator. sendCodeWithCountdown installs it
 * through doFinally, so it runs after the code request succeeds, fails or is disposed.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import io.reactivex.functions.Action;

final class CountdownHideLoadingAction implements Action {
  private final PhoneVerifyPresenter presenter;

  private CountdownHideLoadingAction(PhoneVerifyPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Static factory. It gives the same result as the private constructor.
   */
  public static Action create(PhoneVerifyPresenter presenter) {
    return new CountdownHideLoadingAction(presenter);
  }

  @Override
  public void run() throws Exception {
    presenter.view.hideLoading();
  }
}
