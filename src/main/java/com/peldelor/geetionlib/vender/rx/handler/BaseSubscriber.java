package com.peldelor.geetionlib.vender.rx.handler;

import com.peldelor.geetionlib.vender.request.RequestView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * A request's observer: subclasses take the answer in onNext, and a failed request is shown
 * through the RequestView.
 */
public abstract class BaseSubscriber<T> implements Observer<T> {

    private final RequestView requestView;

    public BaseSubscriber(RequestView requestView) {
        this.requestView = requestView;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        requestView.onError(e);
    }

    @Override
    public void onComplete() {
    }
}
