package com.jalrevo.yidongbangong.logic.work.publish.recipients;

import com.peldelor.geetionlib.mvp.BaseListener;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.RecipientsEntity;
import com.jalrevo.yidongbangong.http.entity.RecipientsUserEntity;

import java.util.List;

public interface RecipientsView extends BaseListener {
    /**
     * Receives the whole response envelope, and is only called when isSuccess is true.
     */
    void showRecipients(BaseEntity<List<RecipientsEntity<List<RecipientsUserEntity>>>> recipientsEntity);

}
