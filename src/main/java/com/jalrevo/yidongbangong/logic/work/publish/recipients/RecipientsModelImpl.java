/*
 * Model that performs the recipient search. It asks the base model's service for an ApiService and
 * returns that API's recipients call for the keyword, with no threading added. The presenter
 * decides the threads and the loading-dialog handling.
 */
package com.jalrevo.yidongbangong.logic.work.publish.recipients;

import com.peldelor.geetionlib.base.service.BaseService;
import com.peldelor.geetionlib.mvp.BaseModel;
import com.jalrevo.yidongbangong.http.service.ApiService;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.RecipientsEntity;
import com.jalrevo.yidongbangong.http.entity.RecipientsUserEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * Extends BaseModel for the service passed to super.
 */
public class RecipientsModelImpl extends BaseModel implements RecipientsModel {

    public RecipientsModelImpl(BaseService service) {
        super(service);
    }

    @Override
    public Observable<BaseEntity<List<RecipientsEntity<List<RecipientsUserEntity>>>>> searchRecipients(String keyword) {
        // A service instance is created on every call, and the keyword, null included, goes to the
        // API unchanged.
        return service.create(ApiService.class).getWorkRecipients(keyword);
    }
}
