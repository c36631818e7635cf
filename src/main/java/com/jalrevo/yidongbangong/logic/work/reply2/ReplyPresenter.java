/*
 * Validates a reply and sends it through the model, showing loading while the request runs and
 * routing the response to ReplySubscriber, which calls back onto the view.
 */
package com.jalrevo.yidongbangong.logic.work.reply2;

import android.text.TextUtils;

import com.peldelor.geetionlib.mvp.BasePresenter;
import com.peldelor.geetionlib.utils.RxLifecycleUtils;
import com.peldelor.geetionlib.vender.request.RequestView;
import com.jalrevo.yidongbangong.OAApplication;
import com.jalrevo.yidongbangong.logic.work.WorkApi;
import com.jalrevo.yidongbangong.logic.work.WorkListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ReplyPresenter extends BasePresenter<WorkApi, WorkListView> {

    public ReplyPresenter(WorkApi model, WorkListView view, RequestView requestView) {
        super(model, view);
        this.requestView = requestView;
    }

    public void submitReply(long id, int statusIndex, int personCount, String content) {
        // -1 means no status was picked, so a message is shown and nothing is sent.
        if (statusIndex == -1) {
            view.showMessage(0, "请确认是否参加");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            // Null or empty text is sent as "".
            content = "";
        }
        // The status index is sent twice: as a flag that is true only for index 1, and as a value
        // one higher, so index 0 sends false and 1. The request subscribes on the io scheduler,
        // while doOnSubscribe runs under the later main-thread subscribeOn, so showLoading reaches
        // the view on the UI thread.
        model.submitMeetingReply(id, OAApplication.getMemberId(), statusIndex == 1, personCount, statusIndex + 1, content)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(ShowLoadingConsumer.create(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(HideLoadingAction.create(this))
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new ReplySubscriber(this, requestView));
    }
}
