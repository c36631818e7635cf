/*
 * Implements the login data operations. HTTP calls go through the ApiService created from the
 * injected service, with JSON bodies built by string concatenation. Push alias and chat login wrap
 * callback-based SDKs in Observable.create. The locally built results mark success with return
 * code "200" and status 1. Nothing runs until an Observable is subscribed, and each subscription
 * starts a new request or SDK call.
 */
package com.jalrevo.yidongbangong.logic.login;

import cn.jpush.android.api.JPushInterface;

import com.hyphenate.chat.EMClient;
import com.peldelor.geetionlib.base.service.BaseService;
import com.peldelor.geetionlib.mvp.BaseModel;
import com.peldelor.geetionlib.utils.PreferenceUtils;
import com.peldelor.geetionlib.vender.log.Logger;
import com.jalrevo.yidongbangong.OAApplication;
import com.jalrevo.yidongbangong.http.service.ApiService;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.UserEntity;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class LoginModelImpl extends BaseModel implements LoginModel {

    public LoginModelImpl(BaseService context) {
        super(context);
    }

    @Override
    public Observable<BaseEntity<UserEntity>> loginWithPasswordOrCode(
            int loginMode, String mobile, String passwordOrCode) {

        // Mode 0 selects password login; any other value selects SMS code login, using the same
        // credential argument.
        if(loginMode == 0)
        {
            // JSONObject.quote adds surrounding quotes and escapes characters such as quotes and
            // backslashes. A password containing a quote therefore still yields valid JSON; for
            // example, a"b becomes "a\"b".
            return service.create(ApiService.class).logIn(
                    RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                            "{\"Mobile\": "+JSONObject.quote(mobile)+",\"Pwd\": "+JSONObject.quote(passwordOrCode)+"}"));
        }
        else {
            return service.create(ApiService.class).logInBySms(
                    RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                            "{\"Mobile\": "+JSONObject.quote(mobile)+",\"VerificationCode\": "+JSONObject.quote(passwordOrCode)+"}"));
        }
    }

    @Override
    public Observable<BaseEntity<String>> setJpushAlias(String alias) {

        return Observable.create(
                emitter -> {
                    // Holds the last alias stored under jpush_alias, or null when none is stored.
                    String alias_cache = PreferenceUtils.get(OAApplication.getAppContext(),"jpush_alias",null);

                    // A matching cached alias skips the SDK call and reports success immediately.
                    if(alias.equals(alias_cache))
                    {
                        BaseEntity<String> returnBE = new BaseEntity<>();
                        returnBE.setReturnCode("200");
                        returnBE.setStatus(1);
                        emitter.onNext(returnBE);
                        emitter.onComplete();

                    }
                    else {
                        JPushInterface.setAliasAndTags(
                                OAApplication.getAppContext(),alias, null,
                                (code, alias1, tags) -> {
                                    Logger.log("JPUSH_CODE:"+code);
                                    BaseEntity<String> returnBE = new BaseEntity<>();
                                    switch (code)
                                    {
                                        case 0:
                                            returnBE.setReturnCode("200");
                                            returnBE.setStatus(1);
                                            break;
                                        default:
                                            returnBE.setReturnCode(String.valueOf(code));
                                            returnBE.setStatus(code);
                                            returnBE.setMessage(alias);
                                            break;
                                    }

                                    emitter.onNext(returnBE);
                                    emitter.onComplete();

                                });
                    }

                }
        );

    }

    @Override
    public Observable<BaseEntity<String>> sendSms(String mobile, int type) {

        return service.create(ApiService.class).sendSmsVerifyCode(mobile,type);

    }

    @Override
    public Observable<BaseEntity<String>> loginChat(String username, String password) {

        Logger.log("username:"+username);

        // The chat login starts only on subscription; ChatLoginCallback completes the emitter for
        // both outcomes.
        return Observable.create(
                emitter -> EMClient.getInstance().login(username, password,new ChatLoginCallback(this,emitter))
        );
    }

    @Override
    public Observable<BaseEntity<String>> resetPassword(String mobile, String code, String newPassword) {
        // The field names here are lower case, unlike the capitalized keys of the login bodies.
        return service.create(ApiService.class).resetPassword(
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        "{\"mobile\": "+JSONObject.quote(mobile)+",\"code\": "+JSONObject.quote(code)+",\"password\":"+JSONObject.quote(newPassword)+"}"));
    }
}
