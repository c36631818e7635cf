/*
 * Phone-verification presenter that sends three kinds of request through the model and reports to
 * SetView: fetch, send a code with a countdown, and verify a code. Each request runs on the io
 * scheduler, shows loading on subscribe, hides it in doFinally and delivers results on the main
 * thread. The countdown and countdownDisposable fields are shared with CountdownTickObserver,
 * which reads, decrements and disposes them.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import com.peldelor.geetionlib.mvp.BasePresenter;
import com.peldelor.geetionlib.utils.RxLifecycleUtils;
import com.peldelor.geetionlib.vender.request.RequestView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PhoneVerifyPresenter extends BasePresenter<SetRemoteApi, SetView> {


    public PhoneVerifyPresenter(SetRemoteApi model, SetView view, RequestView requestView) {
        super(model, view);
        this.requestView = requestView;
    }


    /**
     * VerifyResponseObserver handles the response. It calls view.onResult(2, entity) on success,
     * and otherwise shows a message with code 1.
     */
    public void requestCode(String phone) {
        model.postPlain(phone)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new FetchShowLoadingConsumer(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new FetchFinallyAction(this))
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new VerifyResponseObserver(this, requestView));

    }

    /**
     * The seconds left, shown to the view once per tick. It is written here and by
     * CountdownTickObserver.
     */
    int countdown;
    /**
     * Set in CountdownTickObserver.onSubscribe and used to stop the tick stream when the countdown
     * reaches 0.
     */
    Disposable countdownDisposable;

    public void sendCodeWithCountdown(String mobile, Integer type) {

        // Reset before each send so the ticker restarts from 60. Ticking only begins once a
        // successful response arrives.
        countdown = 60;
        model.postWithType(mobile, type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(CountdownShowLoadingConsumer.create(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(CountdownHideLoadingAction.create(this))
                //成功后开启倒计时
                .subscribe(new CountdownResultConsumer(this));
    }

    public void verifyCode(String phone, String code) {
        // The body is built by plain concatenation. Example: phone "p" and code "c" give `
        // {"mobile": "p","code": "c"} `, with a space at each end.
        String json = " {" + "\"mobile\": \"" + phone + "\"," + "\"code\": \"" + code + "\"" + "} ";
        model.postJson(json)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(VerifyShowLoadingConsumer.create(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new VerifyFinallyAction(this))
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new VerifyResultConsumer(this));
    }
}
