/*
 * Handles the reply to updateGroup's add-members request. On success it signals the view; on
 * failure it shows the server message, or a fixed fallback text when the message is empty.
 */
package com.jalrevo.yidongbangong.logic.user.friends;

import android.text.TextUtils;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.BaseSubscriber;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.logic.user.UserView;

class UpdateGroupObserver extends BaseSubscriber {
  final FriendsPresenter presenter;
  UpdateGroupObserver(FriendsPresenter presenter, RequestView requestView) {
    super(requestView);
    this.presenter = presenter;
  }

  @Override public void onNext(Object data) {
    handleUpdate((BaseEntity<Object>) data);
  }

  public void handleUpdate(BaseEntity<Object> baseEntity) {
    // Success carries no payload to the view: showResult receives null, so the view must accept
    // null for this case.
    if (baseEntity.isSuccess()) {
      ((UserView) presenter.view).showResult(null);
    } else {
      ((UserView) presenter.view).showMessage(0, TextUtils.isEmpty(baseEntity.getMessage())?"获取数据失败":baseEntity.getMessage());
    }
  }
}
