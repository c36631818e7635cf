/*
 * Receives the result of the by-state notice request in WorkListPresenter.loadNotices and passes
 * it to the presenter's view: on success the ContainNoticeEntity payload goes to onDataLoaded,
 * otherwise an error text goes to showMessage.
 */
package com.jalrevo.yidongbangong.logic.work.gather;

import android.text.TextUtils;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.BaseSubscriber;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.ContainNoticeEntity;
import com.jalrevo.yidongbangong.logic.work.WorkListView;

import io.reactivex.annotations.NonNull;

class ContainNoticeObserver extends BaseSubscriber {

    final WorkListPresenter presenter;

    ContainNoticeObserver(WorkListPresenter presenter, RequestView requestView) {
        super(requestView);
        this.presenter = presenter;

    }


    @Override
    public void onNext(@NonNull Object contain) {
        // The item arrives as Object and is cast to the expected envelope; an item that is not a
        // BaseEntity throws ClassCastException here.
        handleContainNotice((BaseEntity<ContainNoticeEntity>) contain);
    }


    public void handleContainNotice(@NonNull BaseEntity<ContainNoticeEntity> baseEntity) {
        // A null or empty server message is replaced by the fixed fallback text, and code 0 is
        // passed in every failure.
        if (baseEntity.isSuccess()) {
            ((WorkListView) (presenter.view)).onDataLoaded(baseEntity.getData());
        } else {
            ((WorkListView) (presenter.view)).showMessage(0, TextUtils.isEmpty(baseEntity.getMessage()) ? "获取数据失败" : baseEntity.getMessage());
        }
    }

}
