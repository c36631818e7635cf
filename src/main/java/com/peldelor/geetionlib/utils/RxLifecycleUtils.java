package com.peldelor.geetionlib.utils;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;

import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Ends a request when the screen behind the view (an activity or a fragment) is destroyed.
 */
public class RxLifecycleUtils {

    /**
     * A view that is no activity or fragment leaves the request as it is.
     */
    public static <T> ObservableTransformer<T, T> bindToLifecycle(Object view) {
        if (!(view instanceof LifecycleOwner)) {
            return upstream -> upstream;
        }
        Lifecycle lifecycle = ((LifecycleOwner) view).getLifecycle();
        BehaviorSubject<Lifecycle.Event> destroyed = BehaviorSubject.create();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            destroyed.onNext(Lifecycle.Event.ON_DESTROY);
        } else {
            lifecycle.addObserver(new GenericLifecycleObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        destroyed.onNext(event);
                    }
                }
            });
        }
        return upstream -> upstream.takeUntil(destroyed);
    }
}
