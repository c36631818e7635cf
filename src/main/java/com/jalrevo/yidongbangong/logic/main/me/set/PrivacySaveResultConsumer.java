/*
 * Consumer that passes savePrivacy's Boolean response, with no success check, to the view's
 * showSaveResult.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import com.jalrevo.yidongbangong.http.entity.BaseEntity;

import io.reactivex.functions.Consumer;

final class PrivacySaveResultConsumer implements Consumer<BaseEntity<Boolean>> {
  private final PrivacyPresenter presenter;

  private PrivacySaveResultConsumer(PrivacyPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Static factory. It gives the same result as the private constructor.
   */
  public static Consumer<BaseEntity<Boolean>> create(PrivacyPresenter presenter) {
    return new PrivacySaveResultConsumer(presenter);
  }

  @Override
  public void accept(BaseEntity<Boolean> entity) throws Exception {
    (presenter.view).showSaveResult(entity);
  }
}
