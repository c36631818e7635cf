/*
 * Consumer that doOnSubscribe runs when the user lookup is subscribed. It ignores the Disposable
 * it receives and tells the presenter's view to show its loading state.
 */
package com.jalrevo.yidongbangong.logic.user.personal;

import io.reactivex.functions.Consumer;

final class ShowLoadingConsumer implements Consumer {
  private final PersonalPresenter presenter;

  private ShowLoadingConsumer(PersonalPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(PersonalPresenter presenter) {
    return new ShowLoadingConsumer(presenter);
  }

  @Override public void accept(Object disposable) throws Exception {
    presenter.view.showLoading();
  }
}
