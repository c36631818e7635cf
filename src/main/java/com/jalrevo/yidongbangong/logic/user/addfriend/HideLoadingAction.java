/*
 * Calls the presenter view's hideLoading. AddFriendPresenter registers it with doAfterTerminate,
 * so it runs after the search completes or errors.
 */
package com.jalrevo.yidongbangong.logic.user.addfriend;

import io.reactivex.functions.Action;

final class HideLoadingAction implements Action {
  private final AddFriendPresenter presenter;

  private HideLoadingAction(AddFriendPresenter addFriendPresenter) {
    this.presenter = addFriendPresenter;
  }

  @Override
  public void run() throws Exception {
    presenter.view.hideLoading();
  }

  public static Action create(AddFriendPresenter addFriendPresenter) {
    return new HideLoadingAction(addFriendPresenter);
  }
}
