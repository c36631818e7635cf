/*
 * Click listener that ties one header view binder to one view holder, so a click on the view is
 * forwarded with both to the static GroupHeaderViewBinder.onItemClick; instances come only from
 * create, since the constructor is private.
 */
package com.jalrevo.yidongbangong.logic.group;

import android.view.View;

final class GroupHeaderClickListener implements View.OnClickListener {
    private final GroupHeaderViewBinder binder;
    private final GroupHeaderViewBinder$ViewHolder holder;

    private GroupHeaderClickListener(GroupHeaderViewBinder groupHeaderViewBinder, GroupHeaderViewBinder$ViewHolder viewHolder) {
        this.binder = groupHeaderViewBinder;
        this.holder = viewHolder;
    }

    public static View.OnClickListener create(GroupHeaderViewBinder groupHeaderViewBinder, GroupHeaderViewBinder$ViewHolder viewHolder) {
        return new GroupHeaderClickListener(groupHeaderViewBinder, viewHolder);
    }

    @Override
    public void onClick(View view) {
        GroupHeaderViewBinder.onItemClick(this.binder, this.holder, view);
    }
}
