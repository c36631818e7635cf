/*
 * Hides the presenter view's loading indicator. Because it is registered with doFinally, it runs
 * once the request completes, fails or is disposed.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import io.reactivex.functions.Action;

class PasswordFinallyAction implements Action {
  final ChangePasswordPresenter presenter;

  PasswordFinallyAction(ChangePasswordPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void run() throws Exception {
    presenter.view.hideLoading();
  }
}
