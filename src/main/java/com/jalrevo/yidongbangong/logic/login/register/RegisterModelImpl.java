/*
 * Implements RegisterService by creating an ApiService from the inherited service on each call and
 * returning the request as an Observable of BaseEntity<String>. The SMS send passes the mobile
 * number and the fixed value 1. The code check and the registration build JSON bodies by string
 * concatenation, with each value escaped by JSONObject.quote. checkPhone makes no request: it
 * waits on the subscribing thread and builds its result locally.
 */
package com.jalrevo.yidongbangong.logic.login.register;

import android.text.TextUtils;

import com.peldelor.geetionlib.base.service.BaseService;
import com.peldelor.geetionlib.mvp.BaseModel;
import com.peldelor.geetionlib.vender.log.Logger;
import com.jalrevo.yidongbangong.http.service.ApiService;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class RegisterModelImpl extends BaseModel implements RegisterService {

    public RegisterModelImpl(BaseService baseService) {
        super(baseService);
    }

    @Override
    public Observable<BaseEntity<String>> sendSmsCode(String mobile) {
        return service.create(ApiService.class)
                .sendSmsVerifyCode(mobile, 1);
    }

    @Override
    public Observable<BaseEntity<String>> checkSmsCode(String mobile, String code) {
        return service.create(ApiService.class)
                .verifySmsCode(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{\"mobile\": " + JSONObject.quote(mobile) + ",\"code\": " + JSONObject.quote(code) + "}"));
    }

    @Override
    public Observable<BaseEntity<String>> register(String mobile, String password, String name, String company) {
        // The UID field is sent as the literal string "null", not a JSON null; Mobile, Password,
        // Name and Company are quoted from the arguments.
        return service.create(ApiService.class)
                .register(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{\"UID\": \"null\",\"Mobile\": " + JSONObject.quote(mobile) + ",\"Password\": " + JSONObject.quote(password) + ",\"Name\":" + JSONObject.quote(name) + ",\"Company\": " + JSONObject.quote(company) + "}"));
    }

    @Override
    public Observable<BaseEntity<String>> checkPhone(String phone) {
        return Observable.create(emitter -> {
            try {
                Logger.log(Thread.currentThread().getName());
                // Blocks for two seconds on the subscribing thread, which is the io scheduler when
                // called from submitPassword; an interrupt is only printed, and the check still
                // runs.
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            BaseEntity<String> temp = new BaseEntity<>();
            // Fails with return code 2008 and the password-length message when the input is empty
            // or shorter than 6 after trimming, so " abc12 " trims to 5 characters and fails.
            // Otherwise it returns code 200 with status 1.
            if (TextUtils.isEmpty(phone) || phone.trim().length() < 6) {
                temp.setReturnCode("2008");
                temp.setMessage("密码长度不能低于6位");
            } else {
                temp.setReturnCode("200");
                temp.setStatus(1);
            }
            emitter.onNext(temp);
            emitter.onComplete();
        });
    }
}
