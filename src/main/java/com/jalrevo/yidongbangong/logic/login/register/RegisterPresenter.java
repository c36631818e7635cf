/*
 * Validates sign-up input from RegisterView and runs the matching RegisterService call, with one
 * Rx chain per step. Invalid input is reported as a step-0 message, and no request is made. Each
 * chain runs the request on the io scheduler and shows the loading state on the main thread once
 * subscribed. It delivers results on the main thread and clears the loading state in doFinally.
 * Results go to an observer built with this presenter and the stored requestView.
 */
package com.jalrevo.yidongbangong.logic.login.register;

import android.text.TextUtils;

import com.peldelor.geetionlib.mvp.BasePresenter;
import com.peldelor.geetionlib.utils.RxLifecycleUtils;
import com.peldelor.geetionlib.utils.RegexUtils;
import com.peldelor.geetionlib.vender.request.RequestView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RegisterPresenter extends BasePresenter<RegisterService, RegisterView> {

    public RegisterPresenter(RegisterService iModel, RegisterView iView, RequestView requestView) {
        super(iModel, iView);
        // Stored so each observer built below receives it.
        this.requestView = requestView;
    }

    /**
     * 确认密码
     */
    public void submitPassword(String password) {
        if (TextUtils.isEmpty(password) || password.trim().length() < 6) {
            view.showMessage(0, "密码长度不能低于6位");
            return;
        }

        // Needs 6 to 20 ASCII letters or digits, not all digits and not all letters: "abc123"
        // passes, "123456" and "abcdef" fail, and "abc-123" fails on the hyphen.
        if(!RegexUtils.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$",password)){
            view.showMessage(0, "密码必须是6-20位字母和数字的组合");
            return;
        }

        // The password goes through checkPhone, which repeats the length check locally after a
        // delay. The later subscribeOn makes the doOnSubscribe callback run on the main thread,
        // while the earlier one keeps the source on io.
        model.checkPhone(password)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    view.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs on success, error or disposal, so the button label returns to
                    // its idle text in each case.
                    view.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new SubmitPasswordObserver(this, requestView));
    }

    public void verifyMobileCode(String phone, String code) {
        // An empty or non-mobile number stops here before the code is checked.
        if (TextUtils.isEmpty(phone) || !RegexUtils.isMobile(phone)) {
            view.showMessage(0, "请输入正确的手机号");
        } else {
            if (TextUtils.isEmpty(code)) {
                view.showMessage(0, "请输入验证码");
                return;
            }
            model.checkSmsCode(phone, code)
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
                    .subscribe(new VerifyCodeObserver(this, requestView));
        }
    }

    public void submitRegistration(String phone, String psd, String nickname, String sex) {
        // Only nickname and sex are checked; phone and psd are passed on unchecked.
        if (TextUtils.isEmpty(nickname) || TextUtils.isEmpty(sex)) {
            view.showMessage(0, "请仔细填写完成后再提交");
            return;
        }

        model.register(phone, psd, nickname, sex)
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
                .subscribe(new SubmitRegistrationObserver(this, requestView));
    }

    /**
     * is2Resend picks the feedback. A resend shows and then dismisses a progress dialog through
     * showMessage 1 and 2. The first send uses the next-button loading state instead. As a result,
     * a resend never sets the loading flag that blocks the next button.
     */
    public void requestVerifyCode(String phone, boolean is2Resend) {
        if (TextUtils.isEmpty(phone) || !RegexUtils.isMobile(phone)) {
            view.showMessage(0, "请输入正确的手机号");
        } else {
            model.sendSmsCode(phone)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> {
                        if (is2Resend) {
                            view.showMessage(1, "");
                        } else {
                            view.showLoading();
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                        if (is2Resend) {
                            view.showMessage(2, "");
                        } else {
                            view.hideLoading();
                        }
                    })
                    .compose(RxLifecycleUtils.bindToLifecycle(view))
                    .subscribe(new SendCodeObserver(this, requestView));
        }
    }
}
