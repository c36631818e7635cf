/*
 * View contract for the recipients screen. It adds one callback to the base view contract: the
 * observer calls it with a successful search response, and the activity implements it.
 */
package com.jalrevo.yidongbangong.logic.work.publish.recipients;

import com.peldelor.geetionlib.mvp.IView;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.RecipientsEntity;
import com.jalrevo.yidongbangong.http.entity.RecipientsUserEntity;

import java.util.List;

public interface RecipientsView extends IView {
    /**
     * Called only for responses whose success flag is set.
     */
    void showRecipients(BaseEntity<List<RecipientsEntity<List<RecipientsUserEntity>>>> recipientsEntity);

}
