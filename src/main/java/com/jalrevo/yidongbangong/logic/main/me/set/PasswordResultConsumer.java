/*
 * Delivers each response entity from the password change request to the view's showResult. It is
 * subscribed after observeOn(mainThread), so it runs on the main thread.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import com.jalrevo.yidongbangong.http.entity.BaseEntity;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class PasswordResultConsumer implements Consumer<BaseEntity<String>> {
  final ChangePasswordPresenter presenter;

  PasswordResultConsumer(ChangePasswordPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void accept(@NonNull BaseEntity<String> entity) throws Exception {
    presenter.view.showResult(entity);
  }
}
