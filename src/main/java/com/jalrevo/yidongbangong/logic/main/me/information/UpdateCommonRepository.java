/*
 * Contract for the three profile field updates, each returning an Observable of a string-payload
 * BaseEntity that UpdateCommonPresenter subscribes to.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import com.peldelor.geetionlib.mvp.IModel;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;

import io.reactivex.Observable;

public interface UpdateCommonRepository extends IModel {

    Observable<BaseEntity<String>> setNickname(String nickname);

    Observable<BaseEntity<String>> setEmail(String email);

    Observable<BaseEntity<String>> setGender(Integer gender);
}
