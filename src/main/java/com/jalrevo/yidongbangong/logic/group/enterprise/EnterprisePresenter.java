/*
 * Loads a member's enterprise list from GroupRepository and drives the GroupView through loading,
 * result and the end of each request.
 */
package com.jalrevo.yidongbangong.logic.group.enterprise;

import com.peldelor.geetionlib.mvp.BasePresenter;
import com.peldelor.geetionlib.utils.RxLifecycleUtils;
import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.RetryWithDelay;
import com.jalrevo.yidongbangong.logic.group.GroupRepository;
import com.jalrevo.yidongbangong.logic.group.GroupView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EnterprisePresenter extends BasePresenter<GroupRepository, GroupView> {

    public EnterprisePresenter(GroupRepository groupRepository, GroupView v, RequestView requestView) {
        super(groupRepository, v);
        // The request view is stored here so that each load can pass it to a new
        // EnterpriseObserver.
        this.requestView = requestView;
    }

    /**
     * 获取企业列表
     */
    public void loadEnterprises(long userId) {
        // Operator order matters here. The first subscribeOn already moves the request to an io
        // thread, so the second one only decides that the doOnSubscribe loading callback runs on
        // the main thread. doAfterTerminate is placed after observeOn, so loading is hidden on the
        // main thread only after the observer has handled completion or error.
        model.loadEnterprises(userId)
                .subscribeOn(Schedulers.io()) //子线程执行请求
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(EnterprisePresenterSubscribeConsumer.create(this))
                .subscribeOn(AndroidSchedulers.mainThread()) //主线程处理请求状态
                .observeOn(AndroidSchedulers.mainThread()) //主线程操作UI
                .doAfterTerminate(EnterprisePresenterTerminateAction.create(this))
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new EnterpriseObserver(this, requestView));
    }
}
