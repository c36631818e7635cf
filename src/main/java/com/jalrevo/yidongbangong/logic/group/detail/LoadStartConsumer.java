/*
 * Consumer that casts its argument to Disposable and passes it, together with the captured
 * presenter, to GroupDetailPresenter.onLoadStart. Each call to create returns a new instance.
 */
package com.jalrevo.yidongbangong.logic.group.detail;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class LoadStartConsumer implements Consumer {
  private final GroupDetailPresenter presenter;

  private LoadStartConsumer(GroupDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(GroupDetailPresenter presenter) {
    return new LoadStartConsumer(presenter);
  }

  @Override
  public void accept(Object disposable) throws Exception {
    GroupDetailPresenter.onLoadStart(presenter, (Disposable) disposable);
  }
}
