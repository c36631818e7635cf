/*
 * Drives the countdown kept on PhoneVerifyPresenter from the interval ticks. Each tick reports the
 * current countdown value to the view and then lowers it by one. The stream is stopped through the
 * Disposable this observer stores on the presenter.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

class CountdownTickObserver implements Observer<Long> {
    final CountdownResultConsumer parent;

    CountdownTickObserver(CountdownResultConsumer parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        // The Disposable is kept on the presenter because interval never completes, and onNext
        // needs it to stop the stream.
        parent.presenter.countdownDisposable = d;
    }

    /**
     * 时间变化回调
     */
    @Override
    public void onNext(@NonNull Long tick) {
        // Example: sendCodeWithCountdown sets 60, so the view receives 60, 59, … 0 over about 60
        // seconds, and the stream is disposed at 0.
        parent.presenter.view.onStatus(parent.presenter.countdown);
        //stop the count down on the last count down
        if (parent.presenter.countdown == 0) {
            //onComplete nerver call please shutdown by dispose manual
            parent.presenter.countdownDisposable.dispose();
        }
        // The decrement also runs on the tick that disposes the stream.
        parent.presenter.countdown--;
    }

    @Override
    public void onError(@NonNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
