/*
 * Turns a search reply into view calls: a successful reply's user list goes to showResult, and
 * otherwise a message goes to showMessage.
 */
package com.jalrevo.yidongbangong.logic.user.search;

import android.text.TextUtils;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.BaseSubscriber;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.UserEntity;

import java.util.List;

class UserListObserver extends BaseSubscriber {
    final SearchFriendsPresenter presenter;

    UserListObserver(SearchFriendsPresenter presenter, RequestView requestView) {
        super(requestView);
        this.presenter = presenter;
    }

    public void handleResult(BaseEntity<List<UserEntity>> listBaseEntity) {
        if(listBaseEntity.isSuccess()){
            presenter.view.showResult(listBaseEntity.getData());
        }else{
            // Action 0 makes the fragment show a toast, and an empty message is replaced by a
            // fixed failure text.
            presenter.view.showMessage(0, TextUtils.isEmpty(listBaseEntity.getMessage())
                    ? "获取数据失败" : listBaseEntity.getMessage());
        }
    }

    @Override
    public void onNext(Object o) {
        // Each emitted item is cast to BaseEntity, so any other type throws ClassCastException.
        handleResult((BaseEntity) o);
    }
}
