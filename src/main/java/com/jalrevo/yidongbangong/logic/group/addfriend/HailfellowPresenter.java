/*
 * Runs the screen's two network calls, loading the request list and accepting one request, as
 * RxJava chains on the repository. Each chain does its network work on the io scheduler and shows
 * the loading indicator when subscribed. It delivers results on the main thread, hides the
 * indicator after it ends, and is tied to the view's lifecycle. Each hands the response to a
 * subscriber that reports back to view.
 */
package com.jalrevo.yidongbangong.logic.group.addfriend;

import com.peldelor.geetionlib.mvp.BasePresenter;
import com.peldelor.geetionlib.utils.RxLifecycleUtils;
import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.RetryWithDelay;
import com.jalrevo.yidongbangong.logic.group.GroupRepository;
import com.jalrevo.yidongbangong.logic.group.GroupView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class HailfellowPresenter extends BasePresenter<GroupRepository, GroupView> {
    final GroupRepository repository;


    public HailfellowPresenter(GroupRepository model, GroupView view, RequestView progressView) {
        super(model, view);
        this.repository = model;
        // requestView is an inherited field; both subscribers receive it as their RequestView.
        this.requestView = progressView;
    }

    static void hideAddLoading(HailfellowPresenter presenter) throws Exception {
        presenter.view.hideLoading();
    }

    /**
     * The Disposable from doOnSubscribe is not used; only the view's loading state changes.
     */
    static void showAddLoading(HailfellowPresenter presenter, Disposable disposable) throws Exception {
        presenter.view.showLoading();
    }

    static void hideListLoading(HailfellowPresenter presenter) throws Exception {
        presenter.view.hideLoading();
    }

    static void showListLoading(HailfellowPresenter presenter, Disposable disposable) throws Exception {
        presenter.view.showLoading();
    }


    public void loadFriendList(long member_id) {
        repository.getHailfellows(member_id)
                .subscribeOn(Schedulers.io())
                //打开重试
                .retryWhen(new RetryWithDelay(3, 2))
                //显示进度条
                .doOnSubscribe(ShowLoadingConsumer.create(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                //隐藏进度条
                .doAfterTerminate(HideLoadingAction.create(this))
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new HailfellowListSubscriber(this, requestView));

    }

    public void addFriend(final long apply_id, int isAgree, String refuseRea, final int position) {
        repository.requestJoinGroup(apply_id, isAgree, refuseRea)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(ShowAddLoadingConsumer.create(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(HideAddLoadingAction.create(this))
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new AddFriendSubscriber(this, requestView, position));

    }



}
