/*
 * Ignores its argument and calls the presenter view's showLoading. AddFriendPresenter runs it from
 * doOnSubscribe on the main thread, once per subscription.
 */
package com.jalrevo.yidongbangong.logic.user.addfriend;

import io.reactivex.functions.Consumer;

final class ShowLoadingConsumer implements Consumer {
  private final AddFriendPresenter presenter;

  private ShowLoadingConsumer(AddFriendPresenter addFriendPresenter) {
    this.presenter = addFriendPresenter;
  }

  @Override
  public void accept(Object disposable) throws Exception {
    presenter.view.showLoading();
  }

  public static Consumer create(AddFriendPresenter addFriendPresenter) {
    return new ShowLoadingConsumer(addFriendPresenter);
  }
}
