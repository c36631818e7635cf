/*
 * Wraps a presenter in an Action whose run passes it to GroupDetailPresenter.finishTask. create
 * builds a new instance for each presenter it is given.
 */
package com.jalrevo.yidongbangong.logic.group.detail;

import io.reactivex.functions.Action;

final class FinishTaskAction implements Action {
  private final GroupDetailPresenter presenter;

  private FinishTaskAction(GroupDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action create(GroupDetailPresenter presenter) {
    return new FinishTaskAction(presenter);
  }

  @Override
  public void run() throws Exception {
    GroupDetailPresenter.finishTask(presenter);
  }
}
