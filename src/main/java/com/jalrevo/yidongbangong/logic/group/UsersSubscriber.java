/*
 * Ends the loadContacts chain: each item is cast to a BaseEntity of users, shown on the
 * presenter's view when the entity reports success, and otherwise only logged with its message.
 * The RequestView is passed up to BaseSubscriber.
 */
package com.jalrevo.yidongbangong.logic.group;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.BaseSubscriber;
import com.peldelor.geetionlib.vender.log.Logger;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.UserEntity;

import io.reactivex.annotations.NonNull;

import java.util.List;

/**
 * Receives the single result of loadContacts. Stream errors go to BaseSubscriber.
 */
class UsersSubscriber extends BaseSubscriber {
    final GroupPresenter presenter;

    UsersSubscriber(GroupPresenter messagePresenter, RequestView bus) {
        super(bus);
        this.presenter = messagePresenter;
    }

    public void handleUsers(@NonNull BaseEntity<List<UserEntity>> entity) {
        if (entity.isSuccess()) {
           presenter.view.showData(entity.getData());
        } else {
            Logger.log("UserDao:获取用户好友列表失败-----" + entity.getMessage());
        }
    }

    @Override
    public void onNext(@NonNull Object obj) {
        // The cast is unchecked, and it holds because LoadContactsOnSubscribe emits only
        // BaseEntity items.
        handleUsers((BaseEntity) obj);
    }
}
