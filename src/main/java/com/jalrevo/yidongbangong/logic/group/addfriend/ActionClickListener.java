/*
 * Click handler for a row's action label; it keeps the binder, entity and holder captured at bind
 * time and forwards each click to HailfellowViewBinder.onActionClick.
 */
package com.jalrevo.yidongbangong.logic.group.addfriend;

import android.view.View;

import com.jalrevo.yidongbangong.http.entity.HailfellowEntity;

final class ActionClickListener implements View.OnClickListener {

    public static View.OnClickListener create(HailfellowViewBinder binder, HailfellowEntity entity, HailfellowViewBinder.ViewHolder holder) {
        return new ActionClickListener(binder, entity, holder);
    }

    private final HailfellowViewBinder binder;
    private final HailfellowEntity entity;
    private final HailfellowViewBinder.ViewHolder holder;

    private ActionClickListener(HailfellowViewBinder binder, HailfellowEntity entity, HailfellowViewBinder.ViewHolder holder) {
        this.binder = binder;
        this.entity = entity;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The holder is passed on instead of a stored index, so the row's position is looked up
        // when the tap happens.
        HailfellowViewBinder.onActionClick(binder, entity, holder, view);
    }
}
