/*
 * Opens the shared picker dialog for choosing a status: it fills the wheel with the attendance
 * options, shows it and tags it 1 so the confirm listener stores the pick as the status index.
 */
package com.jalrevo.yidongbangong.logic.work.reply2;

import android.view.View;

import com.peldelor.uikit.dialog.CustomDialog;
import com.peldelor.uikit.wheelview.LoopView;
import com.jalrevo.yidongbangong.AppPaths;

import java.util.Arrays;

final class StatusClickListener implements View.OnClickListener {

    private final LoopView wheelView;
    private final CustomDialog dialog;

    private StatusClickListener(LoopView wheelView, CustomDialog dialog) {
        this.wheelView = wheelView;
        this.dialog = dialog;
    }

    public static View.OnClickListener create(LoopView wheelView, CustomDialog dialog) {
        return new StatusClickListener(wheelView, dialog);
    }

    @Override
    public void onClick(View view) {
        wheelView.setItems(Arrays.asList(AppPaths.attendanceOptions));
        // Preselects the middle option; with three options, 3 / 2 gives index 1.
        wheelView.setInitPosition(AppPaths.attendanceOptions.length / 2);
        wheelView.setVisibility(View.VISIBLE);
        wheelView.setTag(1);
        dialog.show();
    }

}
