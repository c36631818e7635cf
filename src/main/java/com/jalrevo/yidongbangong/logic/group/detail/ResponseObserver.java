/*
 * Subscriber for untyped BaseEntity responses. On success the entity's data goes, whatever its
 * type, to the GroupView's showData. On failure the entity's message is shown with type 0, or a
 * fixed fallback text when that message is empty.
 */
package com.jalrevo.yidongbangong.logic.group.detail;

import android.text.TextUtils;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.BaseSubscriber;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.logic.group.GroupView;

class ResponseObserver extends BaseSubscriber {
  final GroupDetailPresenter presenter;

  ResponseObserver(GroupDetailPresenter presenter, RequestView requestView) {
    super(requestView);
    this.presenter = presenter;
  }

  @Override
  public void onNext(Object value) {
    handleResponse((BaseEntity<Object>) value);
  }

  /**
   * The data reaches showData untyped, so the view must branch on its runtime type.
   */
  public void handleResponse(BaseEntity<Object> entity) {
    if (entity.isSuccess()) {
      ((GroupView) presenter.view).showData(entity.getData());
    } else {
      ((GroupView) presenter.view).showMessage(0, TextUtils.isEmpty(entity.getMessage()) ? "获取数据失败" : entity.getMessage());
    }
  }
}
