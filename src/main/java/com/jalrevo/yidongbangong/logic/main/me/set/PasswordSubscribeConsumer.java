/*
 * Shows the view's loading indicator as soon as the password change request is subscribed; the
 * Disposable it receives is ignored.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class PasswordSubscribeConsumer implements Consumer<Disposable> {
  final ChangePasswordPresenter presenter;

  PasswordSubscribeConsumer(ChangePasswordPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void accept(@NonNull Disposable disposable) throws Exception {
    presenter.view.showLoading();
  }
}
