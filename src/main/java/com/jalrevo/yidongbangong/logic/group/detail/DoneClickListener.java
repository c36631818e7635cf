/*
 * Forwards clicks on the done action view to GroupDoneActionProvider.onActionViewClick with the
 * provider captured at creation. The provider then calls its listener's onDone, but only if a
 * listener has been set.
 */
package com.jalrevo.yidongbangong.logic.group.detail;

import android.view.View;
import android.view.View.OnClickListener;

final class DoneClickListener implements OnClickListener {
    private final GroupDoneActionProvider provider;

    private DoneClickListener(GroupDoneActionProvider provider) {
        this.provider = provider;
    }

    public static OnClickListener create(GroupDoneActionProvider provider) {
        return new DoneClickListener(provider);
    }

    @Override
    public void onClick(View v) {
        GroupDoneActionProvider.onActionViewClick(provider, v);
    }
}
