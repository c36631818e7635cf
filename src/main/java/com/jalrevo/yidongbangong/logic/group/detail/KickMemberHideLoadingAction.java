/*
 * Wraps one GroupDetailPresenter, fixed by the create factory, in an RxJava Action; each time the
 * stream runs it, the action calls the static GroupDetailPresenter.removeMember with that
 * presenter and does nothing else.
 */
package com.jalrevo.yidongbangong.logic.group.detail;

import io.reactivex.functions.Action;

/**
 * Completion callback that forwards to the presenter's removeMember.
 */
final class KickMemberHideLoadingAction implements Action {
  private final GroupDetailPresenter presenter;

  private KickMemberHideLoadingAction(GroupDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action create(GroupDetailPresenter presenter) {
    return new KickMemberHideLoadingAction(presenter);
  }

  @Override
  public void run() throws Exception {
    GroupDetailPresenter.removeMember(presenter);
  }
}
