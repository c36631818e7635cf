/*
 * RxJava Consumer used as the upload chain's doOnSubscribe step. It receives the subscription's
 * Disposable and calls onUploadSubscribe, which shows the view's loading indicator.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class ShowLoadingConsumer implements Consumer {
  private final InformationPresenter presenter;

  private ShowLoadingConsumer(InformationPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(InformationPresenter presenter) {
    return new ShowLoadingConsumer(presenter);
  }

  @Override
  public void accept(Object value) throws Exception {
    InformationPresenter.onUploadSubscribe(presenter, (Disposable) value);
  }
}
