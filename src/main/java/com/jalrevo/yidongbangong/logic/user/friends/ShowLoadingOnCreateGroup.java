/*
 * A Consumer placed in createGroup's doOnSubscribe. It shows the view's loading indicator on the
 * main thread before the request starts.
 */
package com.jalrevo.yidongbangong.logic.user.friends;

import io.reactivex.functions.Consumer;

final class ShowLoadingOnCreateGroup implements Consumer {

  private final FriendsPresenter presenter;

  private ShowLoadingOnCreateGroup(FriendsPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(FriendsPresenter presenter) {

    return new ShowLoadingOnCreateGroup(presenter);
  }

  @Override
  public void accept(Object o) throws Exception {
    presenter.view.showLoading();
  }
}
