/*
 * Receives the BaseEntity that FriendsSearchOnSubscribe emits for loadFriends. On success it
 * passes the friend list to the view; on failure it only logs the message.
 */
package com.jalrevo.yidongbangong.logic.user.friends;

import com.peldelor.geetionlib.vender.log.Logger;
import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.BaseSubscriber;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.UserEntity;
import com.jalrevo.yidongbangong.logic.user.UserView;

import io.reactivex.annotations.NonNull;

import java.util.List;

class FriendsListObserver extends BaseSubscriber {

  final FriendsPresenter presenter;

  FriendsListObserver(FriendsPresenter presenter, RequestView requestView) {
    super(requestView);
    this.presenter = presenter;
  }

  @Override
  public void onNext(@NonNull Object data) {

    handleFriendsList((BaseEntity<List<UserEntity>>) data);
  }

  public void handleFriendsList(@NonNull BaseEntity<List<UserEntity>> baseEntity) {

    // Failures come as a value with a non-success code, not through onError, so they are decided
    // here.
    if (baseEntity.isSuccess()) {
      ((UserView) presenter.view).showResult(baseEntity.getData());
    } else {
      // The view gets no call on failure; the loading indicator is still hidden by the chain's
      // doAfterTerminate action.
      Logger.log("UserDao:获取用户好友列表失败-----" + baseEntity.getMessage());
    }
  }
}
