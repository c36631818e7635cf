/*
 * Single shared Consumer with no state. Each accept casts its argument to Disposable and passes it
 * to GroupDetailPresenter.logDisposable.
 */
package com.jalrevo.yidongbangong.logic.group.detail;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class NoOpConsumer implements Consumer {
  private static final NoOpConsumer INSTANCE = new NoOpConsumer();

  private NoOpConsumer() {
  }

  public static Consumer getInstance() {
    return INSTANCE;
  }

  @Override
  public void accept(Object disposable) throws Exception {
    GroupDetailPresenter.logDisposable((Disposable) disposable);
  }
}
