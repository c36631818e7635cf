/*
 * Connects the conversation model to its view and to a RequestView handed to the subscribers.
 * loadConversations shows loading on subscription and hides it once the stream ends. It delivers
 * the list on the main thread through ConversationsObserver and is bound to the view's lifecycle.
 * notifyConnectionStatus pushes a connection message to the view the same way. deleteConversation2
 * removes a conversation from the chat client and then tells the view.
 */
package com.jalrevo.yidongbangong.logic.conversation;

import com.hyphenate.chat.EMClient;
import com.peldelor.geetionlib.mvp.BasePresenter;
import com.peldelor.geetionlib.utils.RxLifecycleUtils;
import com.peldelor.geetionlib.vender.request.RequestView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * <pre>
 *     desc  : 消息列表 Presenter
 * </pre>
 */
public class ConversationPresenter extends BasePresenter<ConversationModel, ConversationView> {
    public ConversationPresenter(ConversationModel model, ConversationView rootView, RequestView errorView) {
        super(model, rootView);
        this.requestView = errorView;
    }

    static void hideLoading(ConversationPresenter presenter) throws Exception {
        presenter.view.hideLoading();
    }

    static void showLoading(ConversationPresenter presenter, Disposable disposable) throws Exception {
        presenter.view.showLoading();
    }

    public void deleteConversation2(String id) {
        EMClient.getInstance().chatManager().deleteConversation(id, true);
        view.onConversationDeleted();
    }

    public void notifyConnectionStatus(boolean isVisibility, String status) {
        // Emits a dummy value only to get onto the main thread with lifecycle binding;
        // ConnectionStatusObserver ignores the value.
        Observable.just(1)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new ConnectionStatusObserver(this, requestView, isVisibility, status));
    }

    public void loadConversations() {
        // The second subscribeOn makes the doOnSubscribe loading callback run on the main thread.
        // The first, nearer the source, moves subscription to the model's Observable onto a new
        // thread.
        model.loadConversations()
                .subscribeOn(Schedulers.newThread())
                .doOnSubscribe(ShowLoadingConsumer.create(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(HideLoadingAction.create(this))
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new ConversationsObserver(this, requestView));
    }
}
