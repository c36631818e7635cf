package com.jalrevo.yidongbangong.logic.group.detail;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Stateless shared instance that passes each Disposable to logDisposable.
 */
final class LoggingDisposableConsumer implements Consumer {
  private static final LoggingDisposableConsumer INSTANCE = new LoggingDisposableConsumer();

  private LoggingDisposableConsumer() {
  }

  public static Consumer getInstance() {
    return INSTANCE;
  }

  @Override
  public void accept(Object disposable) throws Exception {
    // Cast fails for non-Disposable input.
    GroupDetailPresenter.logDisposable((Disposable) disposable);
  }
}
