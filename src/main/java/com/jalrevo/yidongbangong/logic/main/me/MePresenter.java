/*
 * Presenter for the profile screen. It passes the model and view to BasePresenter and stores the
 * request helper in the inherited requestView field.
 */
package com.jalrevo.yidongbangong.logic.main.me;

import com.peldelor.geetionlib.mvp.BasePresenter;
import com.peldelor.geetionlib.vender.request.RequestView;

public class MePresenter extends BasePresenter<MeModel, MeView> {

    public MePresenter(MeModel model, MeView view, RequestView helper) {
        super(model, view);
        this.requestView = helper;
    }
}
