/*
 * Closes the picker without applying a choice: it hides the shared wheel and dismisses the dialog,
 * leaving the fragment's status and count as they were.
 */
package com.jalrevo.yidongbangong.logic.work.reply2;

import android.view.View;

import com.peldelor.uikit.dialog.CustomDialog;
import com.peldelor.uikit.wheelview.LoopView;

final class PickerCancelListener implements View.OnClickListener {
    private final LoopView wheelView;
    private final CustomDialog dialog;

    private PickerCancelListener(LoopView wheelView, CustomDialog dialog) {
        this.wheelView = wheelView;
        this.dialog = dialog;
    }

    public static View.OnClickListener create(LoopView wheelView, CustomDialog dialog) {
        return new PickerCancelListener(wheelView, dialog);
    }

    @Override
    public void onClick(View view) {
        // Each opener makes the wheel visible again before showing the dialog.
        wheelView.setVisibility(View.GONE);
        dialog.dismiss();
    }
}
