/*
 * On click, passes a fixed position to GroupDetailOtherViewBinder.onOtherItemSelect. The position
 * is the Integer captured at creation, not re-read from the adapter, so it reflects the item as it
 * was bound.
 */
package com.jalrevo.yidongbangong.logic.group.detail;

import android.view.View;
import android.view.View.OnClickListener;

final class OtherItemClickListener implements OnClickListener {
    private final GroupDetailOtherViewBinder binder;
    private final Integer position;

    private OtherItemClickListener(GroupDetailOtherViewBinder binder, Integer position) {
        this.binder = binder;
        this.position = position;
    }

    public static OnClickListener create(GroupDetailOtherViewBinder binder, Integer position) {
        return new OtherItemClickListener(binder, position);
    }

    @Override
    public void onClick(View v) {
        GroupDetailOtherViewBinder.onOtherItemSelect(binder, position, v);
    }
}
