/*
 * Toggles a recipient's selection when its row is tapped, updating the entity's flag and the
 * holder's checkbox image together. It then reports the view and entity through the adapter's
 * clickListener. Because the entity carries the state, bindItem redraws the same check state after
 * the row is recycled.
 */
package com.jalrevo.yidongbangong.logic.work.publish.recipients.adapter;

import android.view.View;

import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.http.entity.RecipientsListEntity;

class SelectClickListener implements View.OnClickListener {

    final RecipientsAdapter adapter;
    final RecipientsListEntity entity;
    final RecipientsAdapter.MyViewHolder holder;

    SelectClickListener(RecipientsAdapter adapter, RecipientsListEntity entity, RecipientsAdapter.MyViewHolder holder) {
        this.adapter = adapter;
        this.entity = entity;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (entity.isSelect()) {
            holder.select.setImageResource(R.mipmap.img_checkbox_empty);
            entity.setSelect(false);
        } else {
            holder.select.setImageResource(R.mipmap.img_checkbox_selected);
            entity.setSelect(true);
        }
        adapter.clickListener.onRecipientClick(view,entity);
    }
}
