/*
 * Callback that the adapter's click handlers invoke with the clicked view and the recipient
 * entity.
 */
package com.jalrevo.yidongbangong.logic.work.publish.recipients.adapter;

import android.view.View;

import com.jalrevo.yidongbangong.http.entity.RecipientsListEntity;

public interface OnRecipientClickListener {
    public void onRecipientClick(View view,RecipientsListEntity entity);
}
