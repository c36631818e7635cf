/*
 * Declares the model call that submits a password change request body and emits the server's
 * response wrapped in a BaseEntity of String.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import com.peldelor.geetionlib.mvp.IModel;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;

import io.reactivex.Observable;

/**
 * 密码修改接口
 */
public interface ChangePasswordModel extends IModel {
    Observable<BaseEntity<String>> changePassword(String params);
}
