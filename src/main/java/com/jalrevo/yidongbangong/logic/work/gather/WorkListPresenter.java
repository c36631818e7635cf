/*
 * Starts the fragment's list requests on WorkApi and links each one to its loading hooks and
 * observer. Every chain subscribes upstream on the io scheduler and retries through
 * RetryWithDelay(3, 2). It runs the show-loading consumer at subscription on the main thread and
 * delivers results on the main thread. It calls the hide-loading action in doFinally and passes
 * through RxLifecycleUtils.bindToLifecycle(view). Notices and meetings use a by-state endpoint for
 * states 0 to 2 and a plain list endpoint for any other value.
 */
package com.jalrevo.yidongbangong.logic.work.gather;

import com.peldelor.geetionlib.mvp.BasePresenter;
import com.peldelor.geetionlib.utils.RxLifecycleUtils;
import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.RetryWithDelay;
import com.jalrevo.yidongbangong.logic.work.WorkApi;
import com.jalrevo.yidongbangong.logic.work.WorkListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WorkListPresenter extends BasePresenter<WorkApi, WorkListView> {


    public WorkListPresenter(WorkApi coverModel, WorkListView coverView, RequestView requestView) {
        super(coverModel, coverView);
        // requestView is kept so that each observer can be built with it together with this
        // presenter.
        this.requestView = requestView;
    }


    public void loadNotices(int page, boolean noFollow, int flag) {
        // Flags 0, 1 or 2 use the by-state endpoint and ContainNoticeObserver; any other value,
        // such as the -1 the untabbed fragment sends, uses getNoticeList without a state and
        // NoticeListObserver.
        if (flag == 0 || flag == 1 || flag == 2) {
            // The subscribeOn nearest the source decides where the request runs, so it runs on io;
            // the later subscribeOn(mainThread) only moves the doOnSubscribe above it.
            model.getNoticeListByState(page, noFollow, flag)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))
                    .doOnSubscribe(NoticeListByStateShowLoadingConsumer.create(this))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(NoticeListByStateHideLoadingAction.create(this))
                    .compose(RxLifecycleUtils.bindToLifecycle(view))
                    .subscribe(new ContainNoticeObserver(this, requestView));
        } else {
            model.getNoticeList(page, noFollow)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))
                    .doOnSubscribe(NoticeListShowLoadingConsumer.create(this))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(NoticeListHideLoadingAction.create(this))
                    .compose(RxLifecycleUtils.bindToLifecycle(view))
                    .subscribe(new NoticeListObserver(this, requestView));
        }


    }

    /**
     * Replies have no plain-list branch; the fragment sends tabIndex as 1 + current tab, so 1 or
     * 2.
     */
    public void loadReplies(long workId, int page, int tabIndex) {
        model.getWorkReplyList(workId, page, tabIndex)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(WorkReplyListShowLoadingConsumer.create(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(WorkReplyListHideLoadingAction.create(this))
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new GatherWorkDetailReplySubscriber(this, requestView));
    }

    /**
     * 会议列表
     */
    public void loadMeetings(int page, boolean noFollow, int tabIndex) {
        // Same split as loadNotices: 0 to 2 go to getMeetingListByState with
        // GatherMeetingSubscriber, and any other value goes to getMeetingList with
        // MeetingListObserver.
        if (tabIndex == 0 || tabIndex == 1 || tabIndex == 2) {
            model.getMeetingListByState(page, noFollow, tabIndex)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))
                    .doOnSubscribe(MeetingListByStateShowLoadingConsumer.create(this))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(MeetingListByStateHideLoadingAction.create(this))
                    .compose(RxLifecycleUtils.bindToLifecycle(view))
                    .subscribe(new GatherMeetingSubscriber(this, requestView));
        } else {
            model.getMeetingList(page, noFollow)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))
                    .doOnSubscribe(MeetingListShowLoadingConsumer.create(this))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(MeetingListHideLoadingAction.create(this))
                    .compose(RxLifecycleUtils.bindToLifecycle(view))
                    .subscribe(new MeetingListObserver(this, requestView));
        }
    }
}
