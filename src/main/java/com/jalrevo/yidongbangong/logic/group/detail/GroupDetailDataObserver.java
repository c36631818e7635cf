/*
 * Subscriber that takes each emitted value as a GroupDetailEntity and shows it on the presenter's
 * view, cast to GroupView. The RequestView goes to the BaseSubscriber parent.
 */
package com.jalrevo.yidongbangong.logic.group.detail;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.BaseSubscriber;
import com.jalrevo.yidongbangong.http.entity.GroupDetailEntity;
import com.jalrevo.yidongbangong.logic.group.GroupView;

import io.reactivex.annotations.NonNull;

class GroupDetailDataObserver extends BaseSubscriber {
  final GroupDetailPresenter presenter;

  GroupDetailDataObserver(GroupDetailPresenter presenter, RequestView requestView) {
    super(requestView);
    this.presenter = presenter;
  }

  /**
   * presenter.view must implement GroupView, or this cast throws.
   */
  public void handleResponse(@NonNull GroupDetailEntity entity) {
    ((GroupView) presenter.view).showData(entity);
  }

  @Override
  public void onNext(@NonNull Object value) {
    // A value that is not a GroupDetailEntity throws ClassCastException here, before any view
    // call.
    handleResponse((GroupDetailEntity) value);
  }
}
