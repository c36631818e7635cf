/*
 * Privacy model backed by ApiService. The save wraps the caller's JSON string in a request body,
 * and both methods return the service's Observable unchanged, leaving subscription and threading
 * to the presenter.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import com.peldelor.geetionlib.base.service.BaseService;
import com.peldelor.geetionlib.mvp.BaseModel;
import com.jalrevo.yidongbangong.http.service.ApiService;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.PrivacyEntity;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PrivacyRepositoryImpl extends BaseModel
        implements PrivacyRepository {

    public PrivacyRepositoryImpl(BaseService service) {
        super(service);
    }

    @Override
    public Observable<BaseEntity<Boolean>> savePrivacySetting(String json) {
        // The JSON is sent as given, with the media type "application/json; charset=utf-8".
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // The ApiService is obtained from the base service on each call.
        return service.create(ApiService.class)
                .setPrivacy(requestBody);
    }

    @Override
    public Observable<BaseEntity<PrivacyEntity>> loadPrivacySetting() {
        return service.create(ApiService.class)
                .getPrivacySet();
    }
}
