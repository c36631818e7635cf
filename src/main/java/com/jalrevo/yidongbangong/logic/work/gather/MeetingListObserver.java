/*
 * Receives the result of the plain meeting list request in WorkListPresenter.loadMeetings and
 * passes it to the presenter's view: on success the list payload goes to onDataLoaded, which
 * handles it in its List branch; otherwise an error text goes to showMessage.
 */
package com.jalrevo.yidongbangong.logic.work.gather;

import android.text.TextUtils;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.BaseSubscriber;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.MeetingEntity;
import com.jalrevo.yidongbangong.logic.work.WorkListView;

import io.reactivex.annotations.NonNull;

import java.util.List;

class MeetingListObserver extends BaseSubscriber {

    final WorkListPresenter presenter;

    MeetingListObserver(WorkListPresenter presenter, RequestView requestView) {
        super(requestView);
        this.presenter = presenter;

    }


    @Override
    public void onNext(@NonNull Object meetingEntity) {
        // The item arrives as Object and is cast to the expected envelope; an item that is not a
        // BaseEntity throws ClassCastException here.
        handleMeetingList((BaseEntity<List<MeetingEntity>>) meetingEntity);
    }


    public void handleMeetingList(@NonNull BaseEntity<List<MeetingEntity>> baseEntity) {
        // A null or empty server message is replaced by the fixed fallback text, and code 0 is
        // passed in every failure.
        if (baseEntity.isSuccess()) {
            ((WorkListView) (presenter.view)).onDataLoaded(baseEntity.getData());
        } else {
            ((WorkListView) (presenter.view)).showMessage(0, TextUtils.isEmpty(baseEntity.getMessage()) ? "获取数据失败" : baseEntity.getMessage());
        }
    }

}
