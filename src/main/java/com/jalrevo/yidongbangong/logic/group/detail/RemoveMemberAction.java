package com.jalrevo.yidongbangong.logic.group.detail;

import io.reactivex.functions.Action;

/**
 * Completion callback that forwards to the presenter's removeMember.
 */
final class RemoveMemberAction implements Action {
  private final GroupDetailPresenter presenter;

  private RemoveMemberAction(GroupDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action create(GroupDetailPresenter presenter) {
    return new RemoveMemberAction(presenter);
  }

  @Override
  public void run() throws Exception {
    GroupDetailPresenter.removeMember(presenter);
  }
}
