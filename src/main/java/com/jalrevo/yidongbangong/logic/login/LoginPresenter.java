/*
 * Validates login screen input and, when it passes, runs the matching model request, routing
 * results to a dedicated observer for each action. Each invalid case shows one message on the view
 * and returns before any request is made. Every request uses the same chain: network work
 * subscribes on the IO scheduler, while loading hooks and results run on the main thread. The
 * subscription is tied to the view's lifecycle.
 */
package com.jalrevo.yidongbangong.logic.login;

import android.text.TextUtils;

import com.peldelor.geetionlib.mvp.BasePresenter;
import com.peldelor.geetionlib.utils.RegexUtils;
import com.peldelor.geetionlib.utils.RxLifecycleUtils;
import com.peldelor.geetionlib.vender.request.RequestView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginPresenter extends BasePresenter<LoginModel, LoginView> {

    public LoginPresenter(LoginModel model, LoginView rootView, RequestView view) {
        super(model, rootView);
        // Stored so it can be passed to each observer when a request is made.
        this.requestView = view;
    }

    /**
     * Shows a hint and returns false when the mobile number is empty or malformed.
     */
    private boolean verifyMobileFormat(String mobile)
    {
        boolean result = true;
        if(TextUtils.isEmpty(mobile) || !RegexUtils.isMobile(mobile)) {
            view.showMessage(1, "请输入手机号");
            result = false;
        }
        return result;
    }

    public void loginByPasswordOrCode(int loginMode, String mobile, String passwordOrCode)
    {
        if(!verifyMobileFormat(mobile))
            return;
        // Only the empty-field message differs by mode; the value is passed unchanged to the
        // model.
        if(loginMode == 0)
        {
            if(TextUtils.isEmpty(passwordOrCode))
            {
                view.showMessage(2, "密码不能为空");
                return;
            }
        }
        else {
            if(TextUtils.isEmpty(passwordOrCode))
            {
                view.showMessage(2, "验证码不能为空");
                return;
            }
        }

        model.loginWithPasswordOrCode(loginMode,mobile,passwordOrCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new LoginObserver(this,requestView));
    }

    public void sendSms(String mobile, int type) {

        // Same check as verifyMobileFormat, but with its own message and first argument.
        boolean checkResult = !TextUtils.isEmpty(mobile) && RegexUtils.isMobile(mobile);
        if(!checkResult)
        {
            view.showMessage(0,"请输入正确的手机号");
            return ;
        }

        model.sendSms(mobile, type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new LoginResultObserver(this,requestView));
    }

    public void resetPassword(String mobile,String code,String newPassword,String repeatInputPassword) {

        boolean checkResult = !TextUtils.isEmpty(mobile) && RegexUtils.isMobile(mobile);
        if(!checkResult)
        {
            view.showMessage(0,"请输入正确的手机号");
            return ;
        }

        if(TextUtils.isEmpty(code)) {
            view.showMessage(0,"请输入验证码");
            return;
        }

        if(TextUtils.isEmpty(newPassword)||TextUtils.isEmpty(repeatInputPassword)) {
            view.showMessage(0,"请输入新密码");
            return;
        }

        // A mismatch is reported before the format check, so two differing invalid passwords give
        // the mismatch message.
        if(!newPassword.equals(repeatInputPassword)) {
            view.showMessage(0,"两次输入的密码不一致");
            return;
        }

        // Accepts 6 to 20 letters and digits that are neither all digits nor all letters. For
        // example, abc123 passes, 123456 and abcdefg fail, and ab1 fails on length.
        boolean pwdFormatCheck = RegexUtils.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$",newPassword);
        if(!pwdFormatCheck) {
            view.showMessage(0, "密码必须是6-20位字母和数字的组合");
            return;
        }

        model.resetPassword(mobile,code,newPassword)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    view.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    view.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new ResetPasswordObserver(this,requestView));
    }
}
