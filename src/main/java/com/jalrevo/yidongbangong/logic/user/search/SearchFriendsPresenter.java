/*
 * Runs a user search for the view, shows loading while the request lasts and passes each reply to
 * a UserListObserver.
 */
package com.jalrevo.yidongbangong.logic.user.search;

import com.peldelor.geetionlib.mvp.BasePresenter;
import com.peldelor.geetionlib.utils.RxLifecycleUtils;
import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.RetryWithDelay;
import com.jalrevo.yidongbangong.logic.user.UserApi;
import com.jalrevo.yidongbangong.logic.user.UserView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SearchFriendsPresenter extends BasePresenter<UserApi, UserView> {
    private RequestView requestView;
    public SearchFriendsPresenter(UserApi userApi, UserView userView, RequestView requestView) {
        super(userApi, userView);
        this.requestView = requestView;
    }

    public void search(String query){
        // The subscribeOn nearest the source puts fetchUsers on io, and the later one runs
        // doOnSubscribe on the main thread. Because it sits after retryWhen, showLoading fires
        // once per search rather than once per retry, and hideLoading follows success or the final
        // error.
        model.fetchUsers(query)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> view.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new UserListObserver(this, requestView));
    }
}
