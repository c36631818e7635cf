package com.peldelor.geetionlib.mvp;

import com.peldelor.geetionlib.vender.request.RequestView;

/**
 * Holds a screen's model and view, and the sink that failed requests are shown through.
 */
public class BasePresenter<M, V> {

    public M model;

    public V view;

    public RequestView requestView;

    public BasePresenter(M model, V view) {
        this.model = model;
        this.view = view;
    }
}
