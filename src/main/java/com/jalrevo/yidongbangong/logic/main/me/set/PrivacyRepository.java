/*
 * Model contract for the privacy settings. It saves a JSON body and returns a Boolean response,
 * and it loads the current settings.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import com.peldelor.geetionlib.mvp.IModel;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.PrivacyEntity;

import io.reactivex.Observable;

public interface PrivacyRepository extends IModel {
    Observable<BaseEntity<Boolean>> savePrivacySetting(String json);

    Observable<BaseEntity<PrivacyEntity>> loadPrivacySetting();
}
