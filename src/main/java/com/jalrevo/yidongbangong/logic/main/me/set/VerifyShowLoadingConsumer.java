/*
 * Shows the phone-verify view's loading indicator when verifyCode subscribes. VerifyFinallyAction
 * hides it again in doFinally.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class VerifyShowLoadingConsumer implements Consumer<Disposable> {
  private final PhoneVerifyPresenter presenter;

  private VerifyShowLoadingConsumer(PhoneVerifyPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Static factory. It gives the same result as the private constructor.
   */
  public static Consumer<Disposable> create(PhoneVerifyPresenter presenter) {
    return new VerifyShowLoadingConsumer(presenter);
  }

  @Override
  public void accept(Disposable disposable) throws Exception {
    presenter.view.showLoading();
  }
}
