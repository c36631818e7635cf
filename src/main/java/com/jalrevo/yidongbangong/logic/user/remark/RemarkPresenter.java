/*
 * Runs the two requests of the remark screen against the UserApi model, deleting a friend and
 * setting a remark name, and reports to the UserView. Each method checks its input, then
 * subscribes to the model's stream with loading hooks, lifecycle binding and a subscriber that
 * turns the response into view calls. The RequestView passed to the constructor goes to each
 * subscriber.
 */
package com.jalrevo.yidongbangong.logic.user.remark;

import android.text.TextUtils;

import com.peldelor.geetionlib.mvp.BasePresenter;
import com.peldelor.geetionlib.utils.RxLifecycleUtils;
import com.peldelor.geetionlib.vender.request.RequestView;
import com.jalrevo.yidongbangong.logic.user.UserApi;
import com.jalrevo.yidongbangong.logic.user.UserView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RemarkPresenter extends BasePresenter<UserApi, UserView> {

    public RemarkPresenter(UserApi model, UserView view, RequestView requestView) {
        super(model, view);
        this.requestView = requestView;
    }

    public void deleteFriend(long id) {
        // Ids of zero or less, such as the default 0 when no arguments were passed, never reach
        // the server.
        if (id <= 0) {
            view.showMessage(0, "删除好友失败");
            return;
        }
        // Network work runs on the io scheduler. The second subscribeOn runs the doOnSubscribe
        // show-loading hook on the main thread, observeOn delivers results there, and
        // doAfterTerminate hides loading after success or error.
        model.deleteFriend(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(DeleteShowLoadingConsumer.create(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(DeleteHideLoadingAction.create(this))
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new DeleteFriendSubscriber(this, requestView));
    }

    public void addRemark(long id, String remark) {
        if (id <= 0) {
            view.showMessage(0, "添加备注失败");
            return;
        }
        // Null or empty text is rejected before any request; text made only of spaces is still
        // sent.
        if (TextUtils.isEmpty(remark)){
            view.showMessage(0,"请输入备注名");
            return;
        }
        model.setRemarkName(id, remark)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(AddRemarkShowLoadingConsumer.create(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(AddRemarkHideLoadingAction.create(this))
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new AddRemarkSubscriber(this, requestView));
    }
}
