/*
 * Action that runs after the user lookup stream ends, by completion or error, and tells the
 * presenter's view to hide its loading state.
 */
package com.jalrevo.yidongbangong.logic.user.personal;

import io.reactivex.functions.Action;

final class HideLoadingAction implements Action {
  private final PersonalPresenter presenter;

  private HideLoadingAction(PersonalPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action create(PersonalPresenter presenter) {
    return new HideLoadingAction(presenter);
  }

  @Override public void run() throws Exception {
    presenter.view.hideLoading();
  }
}
