/*
 * Observer for requestCode's response, built on BaseSubscriber with the presenter's RequestView. A
 * successful entity goes to the view as onResult(2, entity). Otherwise the view shows a message
 * with code 1.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.BaseSubscriber;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;

import io.reactivex.annotations.NonNull;

class VerifyResponseObserver extends BaseSubscriber<BaseEntity<String>> {
    final PhoneVerifyPresenter presenter;

    VerifyResponseObserver(PhoneVerifyPresenter presenter, RequestView requestView) {
        // The RequestView is passed up to BaseSubscriber and is not kept by this class.
        super(requestView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(@NonNull BaseEntity<String> entity) {
        // The outcome is decided by isSuccess(), not by comparing return codes as
        // CountdownResultConsumer does.
        if (entity.isSuccess()) {
            presenter.view.onResult(2, entity);
        } else {
            // Failures use code 1, successes code 2. A fixed text replaces the message when
            // the message is empty.
            presenter.view.showMessage(1, android.text.TextUtils.isEmpty(entity.getMessage()) ? "获取数据失败" : entity.getMessage());
            return;

        }
    }
}
