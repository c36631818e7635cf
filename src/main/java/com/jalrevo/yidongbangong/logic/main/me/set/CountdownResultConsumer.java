/*
 * Handles the send-code response. If the return code is the string "200", it shows the returned
 * data and starts a main-thread tick stream, bound to the view's lifecycle, that fires at once and
 * then every second into CountdownTickObserver. On any other code it shows the server message and
 * starts nothing.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import com.peldelor.geetionlib.utils.RxLifecycleUtils;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

class CountdownResultConsumer implements Consumer<BaseEntity<String>> {
    final PhoneVerifyPresenter presenter;


    CountdownResultConsumer(PhoneVerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(@NonNull BaseEntity<String> entity) throws Exception {
        // The return code is compared as text, so the numeric 200 in another form does not count
        // as success.
        if (entity.getReturnCode().equals("200")) {
            presenter.view.showMessage(0, entity.getData());
        } else {
            presenter.view.showMessage(0, entity.getMessage());
            // The early return keeps a failed request from starting the countdown. The presenter's
            // countdown value then stays as it was set.
            return;
        }

        //监听一秒事件
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(presenter.view))
                .subscribe(new CountdownTickObserver(this));

    }
}
