/*
 * Loads the members of a group through the repository and feeds the result back to the view via
 * EnterpriseMemberSubscriber, showing and hiding the loading state around the request.
 */
package com.jalrevo.yidongbangong.logic.group.enterprisemember;

import com.peldelor.geetionlib.mvp.BasePresenter;
import com.peldelor.geetionlib.utils.RxLifecycleUtils;
import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.RetryWithDelay;
import com.jalrevo.yidongbangong.logic.group.GroupRepository;
import com.jalrevo.yidongbangong.logic.group.GroupView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EnterpriseMemberPresenter extends BasePresenter<GroupRepository, GroupView> {
    RequestView callback;

    public EnterpriseMemberPresenter(GroupRepository model, GroupView view, RequestView callback) {
        super(model, view);
        this.callback = callback;
    }

    public void loadMembers(long groupId) {
        // The first subscribeOn puts the request itself on the io scheduler, while the later
        // subscribeOn(mainThread) makes the subscription, and so the showLoading callback, happen
        // on the main thread; results, errors and hideLoading arrive on the main thread through
        // observeOn.
        model.getEnterpriseMembers(groupId)
                .subscribeOn(Schedulers.io())

                // 出错时重试
                .retryWhen(new RetryWithDelay(3, 2))

                // 请求预处理
                .doOnSubscribe(ShowLoadingConsumer.create(this))

                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                // 请求完成关闭加载状态
                .doAfterTerminate(HideLoadingAction.create(this))

                // 绑定生命周期
                .compose(RxLifecycleUtils.bindToLifecycle(view))

                // 封装请求结果
                .subscribe(new EnterpriseMemberSubscriber(this, callback));
    }
}
