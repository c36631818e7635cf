/*
 * Handles the member-list response for the presenter: each emitted response becomes either a data
 * update or an error message on the presenter's view, with the RequestView callback passed up to
 * BaseSubscriber.
 */
package com.jalrevo.yidongbangong.logic.group.enterprisemember;

import android.text.TextUtils;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.BaseSubscriber;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.EnterpriseMemberEntity;

import java.util.List;

class EnterpriseMemberSubscriber extends BaseSubscriber<BaseEntity<List<EnterpriseMemberEntity>>> {
    final EnterpriseMemberPresenter presenter;
    EnterpriseMemberSubscriber(EnterpriseMemberPresenter presenter, RequestView callback) {
        super(callback);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseEntity<List<EnterpriseMemberEntity>> o) {
        handleResult(o);
    }

    public void handleResult(BaseEntity<List<EnterpriseMemberEntity>> body) {
        if(body.isSuccess()) {
            presenter.view.showData(body.getData());
        } else {
            // Failure goes out with error type 0, which the fragment shows as a toast; a null or
            // empty server message is replaced by a fixed failure text.
            presenter.view.showMessage(0, TextUtils.isEmpty(body.getMessage()) ? "获取数据失败" : body.getMessage());
        }
    }
}
