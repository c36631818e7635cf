/*
 * Wraps the captured presenter in an RxJava Consumer. Each accepted object is cast to Disposable
 * and passed, with the presenter, to GroupDetailPresenter.onActionStart. Instances are built only
 * through create.
 */
package com.jalrevo.yidongbangong.logic.group.detail;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class ActionDisposableConsumer implements Consumer {
  private final GroupDetailPresenter presenter;

  private ActionDisposableConsumer(GroupDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(GroupDetailPresenter presenter) {
    return new ActionDisposableConsumer(presenter);
  }

  @Override
  public void accept(Object disposable) throws Exception {
    // The raw Consumer type accepts any Object, so a value that is not a Disposable fails here
    // with ClassCastException.
    GroupDetailPresenter.onActionStart(presenter, (Disposable) disposable);
  }
}
