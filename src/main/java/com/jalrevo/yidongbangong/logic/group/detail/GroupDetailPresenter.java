/*
 * Drives the group detail screen's requests. Each public method builds an RxJava chain that runs
 * its work off the main thread, wraps it in subscribe and terminate steps, binds it to the view's
 * lifecycle, and hands results to a BaseSubscriber observer in this package. The static helpers
 * hold the bodies of those steps so small adapter classes can call them. Two of the helpers are
 * emitter bodies: one clears a local chat conversation and one parses member JSON. loadGroupDetail
 * also retries failed requests through RetryWithDelay(3, 2). The inherited view and requestView
 * fields are shared with every observer.
 */
package com.jalrevo.yidongbangong.logic.group.detail;

import android.text.TextUtils;

import com.hyphenate.chat.EMClient;
import com.peldelor.geetionlib.mvp.BasePresenter;
import com.peldelor.geetionlib.utils.RxLifecycleUtils;
import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.RetryWithDelay;
import com.jalrevo.easeui.utils.MessageDigestUtil;
import com.jalrevo.yidongbangong.http.JsonUtils;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.GroupDetailEntity;
import com.jalrevo.yidongbangong.http.entity.GroupDetailEntity.GroupMembersBean;
import com.jalrevo.yidongbangong.logic.group.GroupRepository;
import com.jalrevo.yidongbangong.logic.group.GroupView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class GroupDetailPresenter extends BasePresenter<GroupRepository, GroupView> {
    /**
     * requestView is kept so each subscribe call can pass it to its observer's BaseSubscriber
     * constructor.
     */
    public GroupDetailPresenter(GroupRepository model, GroupView view, RequestView rv) {
        super(model, view);
        this.requestView = rv;
    }

    /**
     * Only hides the view's loading indicator; its signature fits an RxJava Action body.
     */
    static void removeMember(GroupDetailPresenter presenter) throws Exception {
        presenter.view.hideLoading();
    }

    /**
     * Shows the loading indicator; the Disposable is taken only to match a doOnSubscribe consumer
     * shape.
     */
    static void onLoadStart(GroupDetailPresenter presenter, Disposable disposable) throws Exception {
        presenter.view.showLoading();
    }

    static void logDisposable(Disposable disposable) throws Exception {}

    /**
     * Clears every message of the chat conversation with this id and reports the outcome as a
     * single BaseEntity. On success the return code is "200" and the data is 200. If any step
     * throws, the return code is "500" and the message is the exception's message, or a fixed
     * failure text when that is empty. onComplete follows in both cases, so failures reach the
     * observer as data rather than through onError.
     */
    static void clearGroupMessages(String conversationId, ObservableEmitter<BaseEntity<Integer>> emitter) throws Exception {
        BaseEntity<Integer> entity = new BaseEntity<>();
        try {
            EMClient.getInstance().chatManager().getConversation(conversationId, MessageDigestUtil.getConversationType(2)).clearAllMessages();
            entity.setReturnCode("200");
            entity.setData(200);
            emitter.onNext(entity);
        } catch (Exception e) {
            entity.setReturnCode("500");
            entity.setMessage(TextUtils.isEmpty(e.getMessage()) ? "清空群聊信息失败" : e.getMessage());
            emitter.onNext(entity);
        }
        emitter.onComplete();
    }

    /**
     * Hides the loading indicator; the signature fits a doAfterTerminate Action.
     */
    static void onActionComplete(GroupDetailPresenter presenter) throws Exception {
        presenter.view.hideLoading();
    }

    /**
     * Shows the loading indicator; the Disposable is taken only to fit a doOnSubscribe consumer.
     */
    static void onActionStart(GroupDetailPresenter presenter, Disposable disposable) throws Exception {
        presenter.view.showLoading();
    }

    /**
     * Parses the JSON into a GroupDetailEntity and, when it has a member list, removes only the
     * last member flagged as manager. For example, with members [A manager, B, C manager] the loop
     * ends with manager = C, and only C is removed. With no manager, remove(null) leaves a list
     * without null entries unchanged. A parse exception is sent to onError instead of onNext.
     */
    static void queryGroupMembers(String json, ObservableEmitter<GroupDetailEntity> emitter) throws Exception {
        try {
            GroupDetailEntity entity = JsonUtils.fromJson(json, GroupDetailEntity.class);
            if (entity != null && entity.getGroupMembers() != null) {
                //从成员列表中移除(最后一个)管理员
                GroupMembersBean manager = null;
                for (GroupMembersBean member : entity.getGroupMembers()) {
                    if (member.isIsManager()) {
                        manager = member;
                    }
                }
                entity.getGroupMembers().remove(manager);
            }
            emitter.onNext(entity);
        } catch (Exception e) {
            emitter.onError(e);
        }
        emitter.onComplete();
    }

    /**
     * Hides the loading indicator; the signature fits a doAfterTerminate Action.
     */
    static void onRequestComplete(GroupDetailPresenter presenter) throws Exception {
        presenter.view.hideLoading();
    }

    /**
     * Shows the loading indicator and does not keep the Disposable.
     */
    static void addDisposable(GroupDetailPresenter presenter, Disposable disposable) throws Exception {
        presenter.view.showLoading();
    }

    static void hideLoadingOnComplete(GroupDetailPresenter presenter) throws Exception {
        presenter.view.hideLoading();
    }

    static void showLoadingOnConnect(GroupDetailPresenter presenter, Disposable disposable) throws Exception {
        presenter.view.showLoading();
    }

    static void doNothing() throws Exception {}

    static void finishTask(GroupDetailPresenter presenter) throws Exception {
        presenter.view.hideLoading();
    }

    /**
     * The Disposable is taken only so the method fits a doOnSubscribe consumer, as
     * LoadDetailShowLoadingConsumer uses it. It is not read.
     */
    static void showLoadingOnSubscribe(GroupDetailPresenter presenter, Disposable disposable) throws Exception {
        presenter.view.showLoading();
    }

    /**
     * 获取数据
     */
    public void loadGroupDetail(String sessionId) {
        ((GroupRepository)model).getGroupDetail(sessionId)
                //切换到IO线程执行请求任务
                .subscribeOn(Schedulers.io())
                //遇到错误进行重试
                .retryWhen(new RetryWithDelay(3, 2))
                //切换到UI线程显示进度条
                .doOnSubscribe(LoadDetailShowLoadingConsumer.create(this))
                //切换到UI线程显示结果
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                //事件完成后关闭进度条
                .doAfterTerminate(FinishTaskAction.create(this))
                //View销毁时切断观察者和被观察者的连接,防止内存泄漏
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                //订阅
                .subscribe(new GroupDetailObserver(this,requestView));
    }

    /**
     * Removes member id from the group through GroupRepository.removeGroupMember and passes the
     * response to GroupSettingObserver. The request itself subscribes on the io scheduler, since
     * the subscribeOn nearest the source wins. The later subscribeOn(mainThread) makes the
     * doOnSubscribe step run on the main thread, which is why it can touch the view.
     */
    public void kickMember(String sessionId, long id) {
        ((GroupRepository)model).removeGroupMember(sessionId,id)
                //切换到IO线程执行请求任务
                .subscribeOn(Schedulers.io())
                //切换到UI线程显示进度条
                .doOnSubscribe(LoadStartConsumer.create(this))
                //切换到UI线程显示结果
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                //事件完成后关闭进度条
                .doAfterTerminate(KickMemberHideLoadingAction.create(this))
                //View销毁时切断观察者和被观察者的连接,防止内存泄漏
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                //订阅
                .subscribe(new GroupSettingObserver(this,requestView));
    }

    /**
     * Sends the new name and image for the group through GroupRepository.updateGroupInfo.
     * ActionDisposableConsumer and ActionCompleteAction run at subscribe and after termination,
     * and ResponseObserver receives the result.
     */
    public void updateGroupInfo(final String sessionId, final String name,
                                final String image) {
        ((GroupRepository)model).updateGroupInfo(sessionId, name,image)
                //切换到IO线程执行请求任务
                .subscribeOn(Schedulers.io())
                //切换到UI线程显示进度条
                .doOnSubscribe(ActionDisposableConsumer.create(this))
                //切换到UI线程显示结果
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                //事件完成后关闭进度条
                .doAfterTerminate(ActionCompleteAction.create(this))
                //View销毁时切断观察者和被观察者的连接,防止内存泄漏
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                //订阅
                .subscribe(new ResponseObserver(this,requestView));
    }

    /**
     * Runs the emitter body that GroupMembersOnSubscribe builds for sessionId on a fresh thread,
     * since Schedulers.newThread starts one per subscription. NoOpConsumer and EmptyRunAction are
     * the subscribe and terminate steps, and GroupDetailDataObserver receives what is emitted.
     */
    public void clearConversation(String sessionId) {

        Observable.create(GroupMembersOnSubscribe.create(sessionId))

                //切换到新线程执行任务
                .subscribeOn(Schedulers.newThread())
                //切换到UI线程显示进度条
                .doOnSubscribe(NoOpConsumer.getInstance())
                //切换到UI线程显示结果
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                //事件完成后关闭进度条
                .doAfterTerminate(EmptyRunAction.getInstance())
                //View销毁时切断观察者和被观察者的连接,防止内存泄漏
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                //订阅
                .subscribe(new GroupDetailDataObserver( this,requestView));
    }

    /**
     * Submits sessionId through GroupRepository.submitGroupJson and hands the response to
     * GroupInfoObserver, which shows the data on success or a message on failure.
     */
    public void quitGroup(String sessionId) {
        ((GroupRepository)model).submitGroupJson(sessionId)
                //切换到IO线程执行请求任务
                .subscribeOn(Schedulers.io())
                //切换到UI线程显示进度条
                .doOnSubscribe(DetailSubscribeConsumer.create(this))
                //切换到UI线程显示结果
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                //事件完成后关闭进度条
                .doAfterTerminate(DetailTerminateAction.create(this))
                //View销毁时切断观察者和被观察者的连接,防止内存泄漏
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                //订阅
                .subscribe(new GroupInfoObserver(this,requestView));
    }

    /**
     * Runs DetailQueryOnSubscribe's emitter body for userId on a new thread. GroupCountObserver
     * casts each item to BaseEntity<Integer>, so the body must emit that type, the one
     * clearGroupMessages produces.
     */
    public void clearMessages(String userId) {

        Observable.create(DetailQueryOnSubscribe.create(userId))

                //切换到新线程执行任务
                .subscribeOn(Schedulers.newThread())
                //切换到UI线程显示进度条
                .doOnSubscribe(ClearMessagesShowLoadingConsumer.create(this))
                //切换到UI线程显示结果
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                //事件完成后关闭进度条
                .doAfterTerminate(DataRequestCompleteAction.create(this))
                //View销毁时切断观察者和被观察者的连接,防止内存泄漏
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                //订阅
                .subscribe(new GroupCountObserver( this,requestView));
    }
}
