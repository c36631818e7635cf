/*
 * Rx consumer that the presenter passes to doOnSubscribe, so the loading dialog appears as the
 * search is subscribed.
 */
package com.jalrevo.yidongbangong.logic.work.publish.recipients;

import io.reactivex.functions.Consumer;

final class ShowLoadingConsumer implements Consumer {
  private final RecipientsPresenter presenter;

  private ShowLoadingConsumer(RecipientsPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(RecipientsPresenter presenter) {
    return new ShowLoadingConsumer(presenter);
  }

  @Override
  public void accept(Object disposable) throws Exception {
    presenter.view.showLoading();
  }
}
