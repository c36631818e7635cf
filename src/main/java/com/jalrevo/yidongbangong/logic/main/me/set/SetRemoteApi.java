/*
 * Contract that SetModel fulfils: three remote calls, each returning an Observable of a BaseEntity
 * holding a String.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import com.peldelor.geetionlib.mvp.IModel;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;

import io.reactivex.Observable;

public interface SetRemoteApi extends IModel {
    Observable<BaseEntity<String>> postJson(String verifyCode);
    Observable<BaseEntity<String>> postWithType(String phone, Integer type);
    Observable<BaseEntity<String>> postPlain(String phone);
}
