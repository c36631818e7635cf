/*
 * Receives the search reply for AddFriendPresenter and routes it to that presenter's view. The
 * RequestView is handed to BaseSubscriber.
 */
package com.jalrevo.yidongbangong.logic.user.addfriend;

import android.text.TextUtils;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.BaseSubscriber;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.UserEntity;
import com.jalrevo.yidongbangong.logic.user.UserView;

import java.util.List;

class FriendSearchSubscriber extends BaseSubscriber {
  final AddFriendPresenter presenter;


  FriendSearchSubscriber(AddFriendPresenter addFriendPresenter, RequestView view) {
    super(view);
    this.presenter = addFriendPresenter;
  }

  @Override
  public void onNext(Object o) {
    handleResult((BaseEntity<List<UserEntity>>) o);
  }

  /**
   * On success, getData goes to showResult. On failure, the server message, or 获取数据失败 when that
   * message is empty, is sent with type 0, which AddFriendFragment shows as a toast.
   */
  public void handleResult(BaseEntity<List<UserEntity>> baseEntity) {
    //处理请求结果
    if (baseEntity.isSuccess()) {
      ((UserView) presenter.view).showResult(baseEntity.getData());
    } else {
      ((UserView) presenter.view).showMessage(0, TextUtils.isEmpty(baseEntity.getMessage()) ?
          "获取数据失败" : baseEntity.getMessage());
    }
  }
}
