/*
 * Action for doFinally in loadNotices' by-state branch; it ends loading through the view's
 * onRefreshFinished.
 */
package com.jalrevo.yidongbangong.logic.work.gather;

import io.reactivex.functions.Action;

/**
 * 订阅结束时 关闭全局加载框
 */
final class NoticeListByStateHideLoadingAction implements Action {
  private final WorkListPresenter presenter;

  private NoticeListByStateHideLoadingAction(WorkListPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action create(WorkListPresenter presenter) {
    return new NoticeListByStateHideLoadingAction(presenter);
  }

  @Override
  public void run() throws Exception {
    // doFinally calls this after completion, error or disposal alike.
    presenter.view.onRefreshFinished();
  }
}
