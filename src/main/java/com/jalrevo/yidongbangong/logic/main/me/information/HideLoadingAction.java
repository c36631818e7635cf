/*
 * RxJava Action used as the upload chain's doFinally step, so onUploadFinally hides the loading
 * indicator after success, error or disposal alike.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import io.reactivex.functions.Action;

final class HideLoadingAction implements Action {
  private final InformationPresenter presenter;

  private HideLoadingAction(InformationPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void run() throws Exception {
    InformationPresenter.onUploadFinally(presenter);
  }

  public static Action create(InformationPresenter presenter) {
    return new HideLoadingAction(presenter);
  }
}
