/*
 * Wraps the captured presenter in a Consumer that casts its argument to Disposable and registers
 * it on that presenter through GroupDetailPresenter.addDisposable; it makes that one call and
 * nothing else.
 */
package com.jalrevo.yidongbangong.logic.group.detail;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class ClearMessagesShowLoadingConsumer implements Consumer {
  private final GroupDetailPresenter presenter;

  private ClearMessagesShowLoadingConsumer(GroupDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(GroupDetailPresenter presenter) {
    return new ClearMessagesShowLoadingConsumer(presenter);
  }

  @Override
  public void accept(Object disposable) throws Exception {
    // An argument that is not a Disposable throws ClassCastException at this cast.
    GroupDetailPresenter.addDisposable(presenter, (Disposable) disposable);
  }
}
