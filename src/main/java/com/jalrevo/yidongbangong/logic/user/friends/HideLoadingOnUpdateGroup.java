/*
 * An Action placed in updateGroup's doAfterTerminate. It hides the view's loading indicator after
 * the add-members request ends either way, on the main thread.
 */
package com.jalrevo.yidongbangong.logic.user.friends;

import io.reactivex.functions.Action;

final class HideLoadingOnUpdateGroup implements Action {

  private final FriendsPresenter presenter;

  private HideLoadingOnUpdateGroup(FriendsPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action create(FriendsPresenter presenter) {

    return new HideLoadingOnUpdateGroup(presenter);
  }

  @Override
  public void run() throws Exception {
    presenter.view.hideLoading();
  }
}
