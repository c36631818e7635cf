package com.jalrevo.yidongbangong.logic.user.remark;

import android.text.TextUtils;

import com.peldelor.geetionlib.mvp.BasePresenter2;
import com.peldelor.geetionlib.transformer.LoadingTransformer;
import com.peldelor.geetionlib.vender.rx.RequestView;
import com.jalrevo.yidongbangong.logic.user.UserApi;
import com.jalrevo.yidongbangong.logic.user.UserView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the delete and remark requests. Results and errors go to view, and request handling goes
 * through requestView.
 */
public class RemarkPresenter extends BasePresenter2<UserApi, UserView> {

    public RemarkPresenter(UserApi model, UserView view, RequestView requestView) {
        super(model, view);
        this.requestView = requestView;
    }

    public void deleteFriend(long id) {
        // Ids of 0 or below are rejected without a request. 0 is what the fragment holds when no
        // args arrived.
        if (id <= 0) {
            view.showError(0, "删除好友失败");
            return;
        }
        // The first subscribeOn (io) decides where the network call runs. The later mainThread
        // subscribeOn makes doOnSubscribe, and so showLoading, run on the main thread.
        model.deleteFriend(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(DeleteShowLoadingConsumer.create(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(DeleteHideLoadingAction.create(this))
                .compose(LoadingTransformer.create(view))
                .subscribe(new DeleteFriendSubscriber(this, requestView));
    }

    public void addRemark(long id, String remark) {
        if (id <= 0) {
            view.showError(0, "添加备注失败");
            return;
        }
        // A null or empty remark is refused with a prompt instead of being sent.
        if (TextUtils.isEmpty(remark)){
            view.showError(0,"请输入备注名");
            return;
        }
        model.setRemarkName(id, remark)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(AddRemarkShowLoadingConsumer.create(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(AddRemarkHideLoadingAction.create(this))
                .compose(LoadingTransformer.create(view))
                .subscribe(new AddRemarkSubscriber(this, requestView));
    }
}
