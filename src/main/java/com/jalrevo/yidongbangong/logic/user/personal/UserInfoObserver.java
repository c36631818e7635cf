/*
 * Receives the user search reply and passes it to the presenter's view. On success the first user
 * in the list goes to showResult; on failure a message goes to showMessage.
 */
package com.jalrevo.yidongbangong.logic.user.personal;

import android.text.TextUtils;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.BaseSubscriber;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.UserEntity;

import java.util.List;

class UserInfoObserver extends BaseSubscriber<BaseEntity<List<UserEntity>>> {
    final PersonalPresenter presenter;

    UserInfoObserver(PersonalPresenter presenter, RequestView loader) {
        super(loader);
        this.presenter = presenter;
    }

    public void handleUserInfo(BaseEntity<List<UserEntity>> result) {
        if (result.isSuccess()) {
            // A successful reply with a null or empty list shows nothing at all.
            if (result.getData()!=null&&result.getData().size()>0){
                presenter.view.showResult(result.getData().get(0));
            }
        } else {
            // Uses a fixed failure text when the server message is empty, always with type 0, so
            // the fragment shows it as a toast.
            presenter.view.showMessage(0, TextUtils.isEmpty(result.getMessage()) ? "获取数据失败" : result.getMessage());
        }
    }

    @Override
    public void onNext(BaseEntity<List<UserEntity>> listBaseEntity) {
        handleUserInfo(listBaseEntity);
    }


}
