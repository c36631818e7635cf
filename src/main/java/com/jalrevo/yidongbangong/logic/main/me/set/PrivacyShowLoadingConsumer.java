/*
 * Shows the privacy view's loading indicator when loadPrivacy subscribes. PrivacyHideLoadingAction
 * hides it again in doFinally.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class PrivacyShowLoadingConsumer implements Consumer<Disposable> {
  private final PrivacyPresenter presenter;

  private PrivacyShowLoadingConsumer(PrivacyPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Static factory. It gives the same result as the private constructor.
   */
  public static Consumer<Disposable> create(PrivacyPresenter presenter) {
    return new PrivacyShowLoadingConsumer(presenter);
  }

  @Override
  public void accept(Disposable disposable) throws Exception {
    presenter.view.showLoading();
  }
}
