/*
 * Receives the response of the cluster request and forwards it to the presenter's view: the data
 * list on success, otherwise a message.
 */
package com.jalrevo.yidongbangong.logic.group.cluster;

import android.text.TextUtils;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.BaseSubscriber;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.ClusterEntity;

import java.util.List;

class ClusterSubscriber extends BaseSubscriber {

    final  ClusterPresenter presenter;

    ClusterSubscriber(ClusterPresenter presenter, RequestView rootView){
        super(rootView);
        this.presenter = presenter;
    }

    public void handleResponse(BaseEntity<List<ClusterEntity>>response){
        if (response.isSuccess()) {
            presenter.view.showData(response.getData());
        }else{
            // Flag 0 makes ClusterFragment show a toast. A null or empty server message is
            // replaced by the fixed fallback text.
            presenter.view.showMessage(0, TextUtils.isEmpty(response.getMessage())?"获取数据失败":response.getMessage());
        }
    }

    @Override
    public void onNext(Object o) {
        // Any item that is not a BaseEntity throws ClassCastException here, and the list contents
        // are not checked at this point.
        BaseEntity<List<ClusterEntity>> response = (BaseEntity<List<ClusterEntity>>) o;
        handleResponse(response);
    }
}
