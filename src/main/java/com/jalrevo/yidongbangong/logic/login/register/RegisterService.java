/*
 * Model contract for registration requests. Each method returns an Observable of a string-valued
 * BaseEntity: sending an SMS code, checking that code, registering an account, and checking a
 * phone number.
 */
package com.jalrevo.yidongbangong.logic.login.register;

import com.peldelor.geetionlib.mvp.IModel;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;

import io.reactivex.Observable;

public interface RegisterService extends IModel {

    /**
     * 发送验证码
     */
    Observable<BaseEntity<String>> sendSmsCode(String phone);

    /**
     * 验证 验证码
     */
    Observable<BaseEntity<String>> checkSmsCode(String phone, String msgCode);

    /**
     * 注册
     */
    Observable<BaseEntity<String>> register(String phone, String name, String passwd, String company);

    Observable<BaseEntity<String>> checkPhone(String phone);
}
