/*
 * Loads a work item's detail and its attachments from WorkApi and feeds each response to the view
 * through a subscriber. Both methods build the same stream: fetch on the IO scheduler, retry
 * through RetryWithDelay, show loading on subscribe, hide it when the stream ends, and tie it to
 * the view's lifecycle.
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

public class WorkDetailPresenter extends BasePresenter<WorkApi, WorkListView> {

    public WorkDetailPresenter(WorkApi model, WorkListView listView, RequestView helper) {
        super(model, listView);
        // requestView is an inherited field, and setting it here makes it ready before either load
        // method passes it to a subscriber.
        requestView = helper;
    }

    public void loadWorkDetail(long id) {
        model.getWorkDetail(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new WorkDetailInfoSubscriber(this, requestView));
    }

    public void loadDetailAttachments(long id) {
        model.getDetailAttachments(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new WorkDetailRefreshSubscriber(this, requestView));
    }
}
