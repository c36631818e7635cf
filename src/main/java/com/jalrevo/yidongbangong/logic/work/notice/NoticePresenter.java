/*
 * Presenter that picks one of two WorkApi requests by notice type and runs it with loading
 * callbacks and a typed observer that reports back to the WorkListView. The RequestView passed in
 * is stored and handed to those observers.
 */
package com.jalrevo.yidongbangong.logic.work.notice;

import com.peldelor.geetionlib.mvp.BasePresenter;
import com.peldelor.geetionlib.utils.RxLifecycleUtils;
import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.RetryWithDelay;
import com.jalrevo.yidongbangong.logic.work.WorkApi;
import com.jalrevo.yidongbangong.logic.work.WorkListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@Deprecated
public class NoticePresenter extends BasePresenter<WorkApi, WorkListView> {

    public NoticePresenter(WorkApi model, WorkListView view, RequestView requestView) {
        super(model, view);
        this.requestView = requestView;
    }

    public void loadNotices(int page, final boolean isRefresh,int type) {
        // types 0 to 2 load received notices with a count, any other type loads sent notices
        switch (type) {
            case 1:
            case 2:
            case 0:
                // The request runs on the io scheduler, while the second subscribeOn makes the
                // show-loading consumer run on the main thread; observeOn moves results and the
                // doFinally hide to the main thread, and the chain is composed with
                // RxLifecycleUtils.bindToLifecycle(view) before subscribing.
                model.loadReceivedNotices(page,isRefresh,type)
                        .subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay(3, 2))
                        .doOnSubscribe(ShowLoadingOnSubscribeConsumer.create(this))
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(HideLoadingFinallyAction.create(this))
                        .compose(RxLifecycleUtils.bindToLifecycle(view))
                        .subscribe(new NoticeCountObserver(this,requestView));
                break;
                default:
                    // Same chain, except the sent request takes no type and its list result goes
                    // to NoticeListObserver.
                    model.loadSentNotices(page,isRefresh)
                            .subscribeOn(Schedulers.io())
                            .retryWhen(new RetryWithDelay(3,2))
                            .doOnSubscribe(ShowLoadingConsumer.create(this))
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doFinally(HideLoadingAction.create(this))
                            .compose(RxLifecycleUtils.bindToLifecycle(view))
                            .subscribe(new NoticeListObserver(this,requestView));
                    break;

        }
    }
}
