/*
 * RxJava Consumer given to subscribe() in the upload chain. Each emitted value is cast to
 * BaseEntity and passed through onUploadResult to the view's showResult.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import com.jalrevo.yidongbangong.http.entity.BaseEntity;

import io.reactivex.functions.Consumer;

final class UploadResultConsumer implements Consumer {
  private final InformationPresenter presenter;

  private UploadResultConsumer(InformationPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(Object value) throws Exception {
    InformationPresenter.onUploadResult(presenter, (BaseEntity) value);
  }

  public static Consumer create(InformationPresenter presenter) {
    return new UploadResultConsumer(presenter);
  }
}
