/*
 * Receives the list of matches emitted by FriendsFilterOnSubscribe and hands it unchanged to the
 * presenter's view through showResult.
 */
package com.jalrevo.yidongbangong.logic.user.friends;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.BaseSubscriber;
import com.jalrevo.yidongbangong.http.entity.UserEntity;
import com.jalrevo.yidongbangong.logic.user.UserView;

import io.reactivex.annotations.NonNull;

import java.util.List;

class FilterFriendsObserver extends BaseSubscriber {

  final FriendsPresenter presenter;

  FilterFriendsObserver(FriendsPresenter presenter, RequestView requestView) {
    super(requestView);
    this.presenter = presenter;
  }

  @Override
  public void onNext(@NonNull Object data) {

    // The item is the plain List built by the filter, not a BaseEntity, so there is no success
    // check here.
    handleResults((List<UserEntity>) data);
  }

  public void handleResults(@NonNull List<UserEntity> data) {

    ((UserView) presenter.view).showResult(data);
  }
}
