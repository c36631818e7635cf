/*
 * Implements the upload model by sending the file part to ApiService.setAvatar through the
 * BaseService passed in at construction.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import com.peldelor.geetionlib.base.service.BaseService;
import com.peldelor.geetionlib.mvp.BaseModel;
import com.jalrevo.yidongbangong.http.service.ApiService;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public class InformationUploadModelImpl extends BaseModel implements InformationUploadModel {

    public InformationUploadModelImpl(BaseService service) {
        super(service);
    }

    @Override
    public Observable<BaseEntity<String>> upload(MultipartBody.Part file) {
        // The ApiService is obtained from service.create on every call, not stored in a field.
        return service.create(ApiService.class).setAvatar(file);
    }
}
