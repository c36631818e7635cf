/*
 * View contract for the privacy screen. It receives the full loaded settings response and the full
 * save response, each with its return code and message.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import com.peldelor.geetionlib.mvp.IView;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.PrivacyEntity;

public interface PrivacyView extends IView {
    void showPrivacy(BaseEntity<PrivacyEntity> privacyBaseEntity);

    void showSaveResult(BaseEntity<Boolean> savePrivacyResult);

}
