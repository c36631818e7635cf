/*
 * Sends a password change by wrapping the given string in a request body with a JSON media type
 * and passing it to ApiService's setPassword call. The returned Observable carries the server's
 * wrapped response.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import com.peldelor.geetionlib.base.service.BaseService;
import com.peldelor.geetionlib.mvp.BaseModel;
import com.jalrevo.yidongbangong.http.service.ApiService;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 密码修改实现类，网络请求
 */
public class ChangePasswordModelImpl extends BaseModel implements ChangePasswordModel {
    public ChangePasswordModelImpl(BaseService service) {
        super(service);
    }

    @Override
    public Observable<BaseEntity<String>> changePassword(String params) {
        // The string is sent unchanged, so callers must pass complete JSON, as
        // ChangePasswordPresenter.changePassword builds it.
        return  service.create(ApiService.class).setPassword(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),params));
    }
}
