/*
 * Receives the result of an accept request and reports it to the presenter's view. It carries the
 * row position so the fragment can update just that row.
 */
package com.jalrevo.yidongbangong.logic.group.addfriend;

import android.text.TextUtils;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.BaseSubscriber;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;

class AddFriendSubscriber  extends BaseSubscriber {

    final HailfellowPresenter presenter;
    final int position;

    AddFriendSubscriber(HailfellowPresenter presenter, RequestView requestView, int position) {
        super(requestView);
        this.presenter = presenter;
        this.position = position;
    }

    public void handleAddResult(BaseEntity<String> o) {
        if (o.isSuccess()) {
            // The position is boxed to an Integer here, which makes the fragment's showData take
            // its Integer branch and mark that row as a friend.
            presenter.view.showData(position);
        } else {
            presenter.view.showMessage(0, TextUtils.isEmpty(o.getMessage()) ? "获取数据失败" : o.getMessage());
        }
    }

    @Override
    public void onNext(Object o) {
        handleAddResult((BaseEntity) o);
    }

}
