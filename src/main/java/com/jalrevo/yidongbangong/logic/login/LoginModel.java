/*
 * Contract for the login screen's data operations: password or code login, push alias
 * registration, SMS sending, chat login and password reset. Each returns an Observable of a
 * BaseEntity result.
 */
package com.jalrevo.yidongbangong.logic.login;

import com.peldelor.geetionlib.mvp.IModel;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.UserEntity;

import io.reactivex.Observable;

public interface LoginModel extends IModel {

    Observable<BaseEntity<UserEntity>> loginWithPasswordOrCode(
            int loginMode,String mobile,String passwordOrCode);
    Observable<BaseEntity<String>> setJpushAlias(String alias);
    Observable<BaseEntity<String>> sendSms(String mobile,int type);
    Observable<BaseEntity<String>> loginChat(String username,String password);
    Observable<BaseEntity<String>> resetPassword(String mobile,String code,String newPassword);
}
