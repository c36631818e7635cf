/*
 * Consumer that shows the phone-verify view's loading indicator when sendCodeWithCountdown's
 * request is subscribed. CountdownHideLoadingAction hides it again in doFinally.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class CountdownShowLoadingConsumer implements Consumer<Disposable> {
  private final PhoneVerifyPresenter presenter;

  private CountdownShowLoadingConsumer(PhoneVerifyPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Static factory. It gives the same result as the private constructor.
   */
  public static Consumer<Disposable> create(PhoneVerifyPresenter presenter) {
    return new CountdownShowLoadingConsumer(presenter);
  }

  @Override
  public void accept(Disposable disposable) throws Exception {
    presenter.view.showLoading();
  }
}
