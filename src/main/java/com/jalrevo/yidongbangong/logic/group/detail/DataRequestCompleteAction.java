/*
 * Wraps a presenter in an Action whose run forwards it to GroupDetailPresenter.onRequestComplete.
 * Each call to create builds a new instance around the given presenter.
 */
package com.jalrevo.yidongbangong.logic.group.detail;

import io.reactivex.functions.Action;

final class DataRequestCompleteAction implements Action {
  private final GroupDetailPresenter presenter;

  private DataRequestCompleteAction(GroupDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action create(GroupDetailPresenter presenter) {
    return new DataRequestCompleteAction(presenter);
  }

  @Override
  public void run() throws Exception {
    GroupDetailPresenter.onRequestComplete(presenter);
  }
}
