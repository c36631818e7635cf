/*
 * Model contract for the recipient search. It returns a stream of one wrapped response whose data
 * is a list of grade groups, each holding its member list.
 */
package com.jalrevo.yidongbangong.logic.work.publish.recipients;

import com.peldelor.geetionlib.mvp.IModel;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.RecipientsEntity;
import com.jalrevo.yidongbangong.http.entity.RecipientsUserEntity;

import io.reactivex.Observable;

import java.util.List;

public interface RecipientsModel extends IModel {
    /**
     * The keyword is passed through as given, and the initial unfiltered load uses null.
     */
    Observable<BaseEntity<List<RecipientsEntity<List<RecipientsUserEntity>>>>> searchRecipients(String keyword);
}
