/*
 * Loads one page of replies for a work item from WorkApi and hands the response to
 * WorkDetailReplySubscriber, which passes it to the view. The request runs on the IO scheduler and
 * retries through RetryWithDelay. It shows loading on subscribe, hides it when the stream ends or
 * is disposed, and is tied to the view's lifecycle.
 */
package com.jalrevo.yidongbangong.logic.work.detail;

import com.peldelor.geetionlib.mvp.BasePresenter;
import com.peldelor.geetionlib.utils.RxLifecycleUtils;
import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.RetryWithDelay;
import com.jalrevo.yidongbangong.logic.work.WorkApi;
import com.jalrevo.yidongbangong.logic.work.WorkListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WorkDetailReplyPresenter extends BasePresenter<WorkApi, WorkListView> {

    public WorkDetailReplyPresenter(WorkApi model, WorkListView listView, RequestView helper) {
        super(model, listView);
        requestView = helper;
    }

    /**
     * pageNum and pageSize go to getReplies unchanged, with no range check here.
     */
    public void loadReplies(long workId, int pageNum, int pageSize) {
        model.getReplies(workId, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new WorkDetailReplySubscriber(this, requestView));
    }
}
