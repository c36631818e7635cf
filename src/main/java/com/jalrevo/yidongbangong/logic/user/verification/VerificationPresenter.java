/*
 * Sends a friend request through the UserApi model and drives the view's loading state around it.
 * The response goes to VerificationSubscriber, which reports through the same view.
 */
package com.jalrevo.yidongbangong.logic.user.verification;

import com.peldelor.geetionlib.mvp.BasePresenter;
import com.peldelor.geetionlib.utils.RxLifecycleUtils;
import com.peldelor.geetionlib.vender.request.RequestView;
import com.jalrevo.yidongbangong.logic.user.UserApi;
import com.jalrevo.yidongbangong.logic.user.UserView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VerificationPresenter extends BasePresenter<UserApi, UserView> {
    public VerificationPresenter(UserApi api, UserView rootView, RequestView requestView) {
        super(api, rootView);
        this.requestView = requestView;
    }

    public void addFriend(long friendId, String message){
        // The io subscribeOn is closest to the source, so the request runs on an io thread. The
        // later main-thread subscribeOn only decides where doOnSubscribe runs, which keeps
        // showLoading on the UI thread.
        model.addFriend(friendId, message)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(ShowLoadingConsumer.create(this))//订阅时显示加载状态
                .subscribeOn(AndroidSchedulers.mainThread())//指定doOnSubscribe()所在的线程
                .observeOn(AndroidSchedulers.mainThread())//指定Subscriber的回调发生在主线程
                .doAfterTerminate(HideLoadingAction.create(this))//事件结束后的动作(无论时间时成功还是失败)，用来处理隐藏UI的逻辑
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new VerificationSubscriber(this, requestView));
    }
}
