/*
 * Presenter that looks a user up by phone number through UserApi and sends the reply to
 * UserInfoObserver. It shows and hides the view's loading state around the request. The
 * RequestView given to the constructor is passed on to that observer.
 */
package com.jalrevo.yidongbangong.logic.user.personal;

import android.text.TextUtils;

import com.peldelor.geetionlib.mvp.BasePresenter;
import com.peldelor.geetionlib.utils.RxLifecycleUtils;
import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.RetryWithDelay;
import com.jalrevo.yidongbangong.logic.user.UserApi;
import com.jalrevo.yidongbangong.logic.user.UserView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PersonalPresenter extends BasePresenter<UserApi, UserView> {
    private RequestView loader;

    public PersonalPresenter(UserApi model, UserView view, RequestView loader) {
        super(model, view);
        this.loader = loader;

    }

    public void loadUserInfo(String phone) {
        // A null or empty phone number stops here with a not-found message of type 0, so no
        // request is made.
        if (TextUtils.isEmpty(phone)) {
            view.showMessage(0, "找不到该用户");
            return;
        }

        // The request is subscribed on the io scheduler. retryWhen resubscribes only the part
        // above it, so doOnSubscribe, which sits below it, shows loading once and not on each
        // retry. The later subscribeOn(main thread) makes that showLoading call run on the main
        // thread. Results are observed on the main thread, loading is hidden after completion or
        // error, and the stream is bound to the view's lifecycle.
        model.searchUsers(phone)

                .subscribeOn(Schedulers.io())

                .retryWhen(new RetryWithDelay(3, 2))

                .doOnSubscribe(ShowLoadingConsumer.create(this))

                .subscribeOn(AndroidSchedulers.mainThread())

                .observeOn(AndroidSchedulers.mainThread())

                .doAfterTerminate(HideLoadingAction.create(this))

                .compose(RxLifecycleUtils.bindToLifecycle(view))

                .subscribe(new UserInfoObserver(this, loader));

    }

}
