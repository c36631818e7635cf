package com.jalrevo.yidongbangong.logic.group.detail;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Captures the position, boxed as an Integer, at creation and passes it unchanged to
 * the binder's listener (onSelected) on every click.
 */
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
        if (binder.listener != null) {
            binder.listener.onSelected(position);
        }
    }
}
