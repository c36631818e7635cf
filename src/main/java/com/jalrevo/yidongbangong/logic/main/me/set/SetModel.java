/*
 * Remote model for the settings flow. Each method builds an ApiService from the inherited service
 * and returns that call's Observable directly, with no caching or transformation. postJson checks
 * an SMS code, postWithType sends one with a type, and postPlain changes the phone number.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import com.peldelor.geetionlib.base.service.BaseService;
import com.peldelor.geetionlib.mvp.BaseModel;
import com.jalrevo.yidongbangong.http.service.ApiService;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SetModel extends BaseModel implements SetRemoteApi{
    public SetModel(BaseService baseService) {
        super(baseService);
    }

    @Override
    public Observable<BaseEntity<String>> postJson(String verifyCode) {
        // verifyCode becomes the raw request body, labelled as UTF-8 JSON, so the caller must pass
        // text that is already serialized JSON.
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8")
                , verifyCode);
        return service.create(ApiService.class).checkSmsVerifyCode(body);
    }

    @Override
    public Observable<BaseEntity<String>> postWithType(String phone, Integer type) {
        return service.create(ApiService.class).sendSmsVerifyCode(phone,type);
    }

    @Override
    public Observable<BaseEntity<String>> postPlain(String phone) {
        return service.create(ApiService.class).changePhone(phone);
    }
}
