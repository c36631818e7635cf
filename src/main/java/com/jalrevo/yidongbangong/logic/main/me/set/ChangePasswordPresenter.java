/*
 * Builds the JSON body for a password change, sends it through the model, and routes the stream's
 * events to the view. PasswordSubscribeConsumer shows loading on subscribe, PasswordFinallyAction
 * hides it when the stream ends or is disposed, and PasswordResultConsumer passes the result to
 * showResult.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import com.peldelor.geetionlib.mvp.BasePresenter;
import com.peldelor.geetionlib.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

/**
 * 密码修改Presenter
 */
public class ChangePasswordPresenter extends BasePresenter<ChangePasswordModel, ChangePasswordView> {

    public ChangePasswordPresenter(ChangePasswordModel changePasswordModel, ChangePasswordView changePasswordView) {
        super(changePasswordModel, changePasswordView);
    }

    /**
     * Example: "abc" and x"y give the body {"oldPwd": "abc","newPwd": "x\"y"}, with a space at
     * each end.
     */
    public void changePassword(String oldPassword, String password1) {
        // passwords are quoted and escaped so that they cannot break the JSON body
        String old = " {\"oldPwd\": " + JSONObject.quote(oldPassword) + ",\"newPwd\": " + JSONObject.quote(password1) + "} ";
        // The first subscribeOn puts the request on the io scheduler. The second makes the
        // subscribe step, and so showLoading, run on the main thread. observeOn then delivers the
        // result on the main thread.
        model.changePassword(old)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new PasswordSubscribeConsumer(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(new PasswordFinallyAction(this))
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PasswordResultConsumer(this));
    }
}
