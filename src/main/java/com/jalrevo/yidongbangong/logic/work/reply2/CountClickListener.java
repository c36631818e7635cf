/*
 * Opens the shared picker dialog for choosing a count: it loads the given list into the wheel,
 * shows the wheel and tags it 2 so the confirm listener stores the pick as a count.
 */
package com.jalrevo.yidongbangong.logic.work.reply2;

import android.view.View;

import com.peldelor.uikit.dialog.CustomDialog;
import com.peldelor.uikit.wheelview.LoopView;

import java.util.List;

final class CountClickListener implements View.OnClickListener {
    private final LoopView wheelView;
    private final List items;
    private final CustomDialog dialog;

    private CountClickListener(LoopView wheelView, List items, CustomDialog dialog) {
        this.wheelView = wheelView;
        this.items = items;
        this.dialog = dialog;
    }

    public static View.OnClickListener create(LoopView wheelView, List items, CustomDialog dialog) {
        return new CountClickListener(wheelView, items, dialog);
    }

    @Override
    public void onClick(View view) {
        wheelView.setItems(items);
        // With the fragment's list "0".."99", this preselects the item "5".
        wheelView.setInitPosition(5);
        wheelView.setVisibility(View.VISIBLE);
        wheelView.setTag(2);
        dialog.show();
    }
}
