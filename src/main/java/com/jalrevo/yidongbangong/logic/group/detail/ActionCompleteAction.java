/*
 * Wraps the captured presenter in an RxJava Action whose run passes it to
 * GroupDetailPresenter.onActionComplete. The constructor is private, so instances come only from
 * create.
 */
package com.jalrevo.yidongbangong.logic.group.detail;

import io.reactivex.functions.Action;

final class ActionCompleteAction implements Action {
  private final GroupDetailPresenter presenter;

  private ActionCompleteAction(GroupDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action create(GroupDetailPresenter presenter) {
    return new ActionCompleteAction(presenter);
  }

  @Override
  public void run() throws Exception {
    GroupDetailPresenter.onActionComplete(presenter);
  }
}
