/*
 * Presenter for the recipients screen. It runs the model's search off the main thread and shows
 * the loading dialog on subscribe. It hides the dialog when the stream ends and delivers the
 * result on the main thread to a RecipientsObserver bound to the view's lifecycle.
 */
package com.jalrevo.yidongbangong.logic.work.publish.recipients;

import com.peldelor.geetionlib.mvp.BasePresenter;
import com.peldelor.geetionlib.utils.RxLifecycleUtils;
import com.peldelor.geetionlib.vender.request.RequestView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RecipientsPresenter extends BasePresenter<RecipientsModel, RecipientsView> {

    public RecipientsPresenter(RecipientsModel model, RecipientsView view, RequestView requestView) {
        super(model, view);
        // The RequestView is kept for each observer created in searchRecipients.
        this.requestView = requestView;
    }

    /**
     * The first subscribeOn decides where the network call runs (io). The later one makes
     * subscription, and so showLoading, happen on the main thread. observeOn delivers results on
     * the main thread.
     */
    public void searchRecipients(String keyword) {
        model.searchRecipients(keyword)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(ShowLoadingConsumer.create(this))
                .doFinally(HideLoadingAction.create(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new RecipientsObserver(this, requestView));
    }
}
