/*
 * Runs the phone search for the add-friend screen. Valid input goes to UserApi.searchUsers, and
 * the reply reaches the view through FriendSearchSubscriber. ShowLoadingConsumer and
 * HideLoadingAction toggle the spinner around the request.
 */
package com.jalrevo.yidongbangong.logic.user.addfriend;

import android.text.TextUtils;

import com.peldelor.geetionlib.mvp.BasePresenter;
import com.peldelor.geetionlib.utils.RxLifecycleUtils;
import com.peldelor.geetionlib.utils.RegexUtils;
import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.RetryWithDelay;
import com.jalrevo.yidongbangong.logic.user.UserApi;
import com.jalrevo.yidongbangong.logic.user.UserView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AddFriendPresenter extends BasePresenter<UserApi, UserView> {

    public AddFriendPresenter(UserApi m, UserView v, RequestView r) {
        super(m, v);
        // Kept so that each search can build its FriendSearchSubscriber with it.
        requestView = r;
    }

    public void searchFriend(String phone) {
        // Only non-empty numbers that pass RegexUtils are sent. Anything else shows a toast asking
        // for a phone number.
        if (!TextUtils.isEmpty(phone) && RegexUtils.isMobile(phone)) {
            // The first subscribeOn runs the request on io. The later subscribeOn(mainThread)
            // controls the doOnSubscribe above it, so showLoading runs on the main thread.
            // doAfterTerminate fires after completion or error, but not on disposal.
            model.searchUsers(phone)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(ShowLoadingConsumer.create(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(HideLoadingAction.create(this))
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new FriendSearchSubscriber(this, requestView));
        } else {
            view.showMessage(0, "请输入手机号");
        }
    }
}
