/*
 * Click handler for an item's grade-name view; it forwards the clicked view and its recipient to
 * the adapter's clickListener without changing the selection.
 */
package com.jalrevo.yidongbangong.logic.work.publish.recipients.adapter;

import android.view.View;

import com.jalrevo.yidongbangong.http.entity.RecipientsListEntity;

class GradeClickListener implements View.OnClickListener {

    final RecipientsAdapter adapter;
    final RecipientsListEntity entity;


    GradeClickListener(RecipientsAdapter adapter, RecipientsListEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {
        adapter.clickListener.onRecipientClick(view,entity);
    }
}
