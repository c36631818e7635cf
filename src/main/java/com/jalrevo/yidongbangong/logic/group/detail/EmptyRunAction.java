/*
 * Stateless Action held in one static instance, so getInstance always returns the same object. Its
 * run only calls GroupDetailPresenter.doNothing.
 */
package com.jalrevo.yidongbangong.logic.group.detail;

import io.reactivex.functions.Action;

final class EmptyRunAction implements Action {
  private static final EmptyRunAction INSTANCE = new EmptyRunAction();

  private EmptyRunAction() {
  }

  public static Action getInstance() {
    return INSTANCE;
  }

  @Override
  public void run() throws Exception {
    GroupDetailPresenter.doNothing();
  }
}
