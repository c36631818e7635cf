/*
 * Row click handler that keeps the entity bound to the row and forwards each click to
 * HailfellowViewBinder.onItemClick, which opens that sender's personal page.
 */
package com.jalrevo.yidongbangong.logic.group.addfriend;

import android.view.View;

import com.jalrevo.yidongbangong.http.entity.HailfellowEntity;

final class ItemClickListener implements View.OnClickListener {

    public static View.OnClickListener create(HailfellowEntity entity) {
        return new ItemClickListener(entity);
    }

    private final HailfellowEntity entity;

    private ItemClickListener(HailfellowEntity entity) {
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {
        HailfellowViewBinder.onItemClick(entity, view);
    }
}
