/*
 * Implements UpdateCommonRepository by creating an ApiService from the inherited service and
 * returning its nickname, email or gender Observable unchanged, leaving threading and error
 * handling to UpdateCommonPresenter.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import com.peldelor.geetionlib.base.service.BaseService;
import com.peldelor.geetionlib.mvp.BaseModel;
import com.jalrevo.yidongbangong.http.service.ApiService;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;

import io.reactivex.Observable;

public class UpdateCommonRepositoryImpl extends BaseModel implements UpdateCommonRepository {
    public UpdateCommonRepositoryImpl(BaseService service) {
        super(service);
    }

    @Override
    public Observable<BaseEntity<String>> setNickname(String nickname) {
        // A new ApiService is requested from service on every call; nothing is kept between the
        // three methods.
        return service.create(ApiService.class).setNickname(nickname);
    }

    @Override
    public Observable<BaseEntity<String>> setEmail(String email) {
        return service.create(ApiService.class).setEmail(email);
    }

    @Override
    public Observable<BaseEntity<String>> setGender(Integer gender) {
        return service.create(ApiService.class).setGender(gender);
    }
}
