/*
 * Loads the member's group list from GroupRepository and routes the result to the GroupView. The
 * request is made on the io scheduler and retried through RetryWithDelay. It shows loading on
 * subscribe, is tied to the view's lifecycle, and delivers results on the main thread to a
 * ClusterSubscriber.
 */
package com.jalrevo.yidongbangong.logic.group.cluster;

import com.peldelor.geetionlib.mvp.BasePresenter;
import com.peldelor.geetionlib.utils.RxLifecycleUtils;
import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.RetryWithDelay;
import com.jalrevo.yidongbangong.logic.group.GroupRepository;
import com.jalrevo.yidongbangong.logic.group.GroupView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ClusterPresenter extends BasePresenter<GroupRepository, GroupView> {

    public ClusterPresenter(GroupRepository model, GroupView view, RequestView rootView) {
        super(model, view);
        // The RequestView is kept so that each ClusterSubscriber created in loadClusters can
        // receive it.
        this.requestView = rootView;
    }

    public void loadClusters(long userId) {
        model.getClusters(userId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> view.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new ClusterSubscriber(this, requestView));
    }
}
