/*
 * Final subscriber of EnterprisePresenter.loadEnterprises, built on BaseSubscriber with the
 * presenter's RequestView. Each onNext value is cast to BaseEntity and handed to handleResult.
 */
package com.jalrevo.yidongbangong.logic.group.enterprise;

import android.text.TextUtils;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.BaseSubscriber;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.EnterpriseEntity;

import java.util.List;

class EnterpriseObserver extends BaseSubscriber {
    final EnterprisePresenter presenter;

    EnterpriseObserver(EnterprisePresenter presenter, RequestView rv) {
        super(rv);
        this.presenter = presenter;
    }

    public void handleResult(BaseEntity<List<EnterpriseEntity>> data) {
        if (data.isSuccess()) {
            presenter.view.showData(data.getData());
        } else {
            // A failed response shows its own message, or the fallback text when that message is
            // null or empty. Code 0 makes EnterpriseFragment show it as a toast.
            presenter.view.showMessage(0, TextUtils.isEmpty(data.getMessage()) ? "获取数据失败" : data.getMessage());
        }
    }

    @Override
    public void onNext(Object o) {
        handleResult((BaseEntity) o);
    }
}
