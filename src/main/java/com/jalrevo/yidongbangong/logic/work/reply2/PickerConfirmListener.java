/*
 * Applies the wheel's selection to the fragment when the picker is confirmed. It closes the
 * dialog, then reads the tag left by whichever opener showed the wheel: 1 stores the index as the
 * status and shows its label, and 2 stores the index as the count.
 */
package com.jalrevo.yidongbangong.logic.work.reply2;

import android.view.View;

import com.peldelor.uikit.dialog.CustomDialog;
import com.peldelor.uikit.wheelview.LoopView;
import com.jalrevo.yidongbangong.AppPaths;

final class PickerConfirmListener implements View.OnClickListener {
    private final ReplyFragment fragment;
    private final LoopView wheelView;
    private final CustomDialog dialog;

    private PickerConfirmListener(ReplyFragment fragment, LoopView wheelView, CustomDialog dialog) {
        this.fragment = fragment;
        this.wheelView = wheelView;
        this.dialog = dialog;
    }

    public static View.OnClickListener create(ReplyFragment fragment, LoopView wheelView, CustomDialog dialog) {
        return new PickerConfirmListener(fragment, wheelView, dialog);
    }

    @Override
    public void onClick(View view) {
        wheelView.setVisibility(View.GONE);
        dialog.dismiss();
        // tag 1: status picker, tag 2: person count picker
        if (wheelView.getTag() instanceof Integer) {
            // The bound check keeps the label lookup in range; an index past the options array
            // leaves the status unchanged.
            if ((int) wheelView.getTag() == 1 && wheelView.getSelectedItem() < AppPaths.attendanceOptions.length) {
                fragment.statusIndex = wheelView.getSelectedItem();
                fragment.stvStatus.setRightString(AppPaths.attendanceOptions[fragment.statusIndex]);
            } else if ((int) wheelView.getTag() == 2) {
                // The wheel's items are "0".."99", so the index is the count.
                fragment.personCount = wheelView.getSelectedItem();
                // For example, picking "12" stores 12 and shows 12 followed by the person unit.
                fragment.stvCount.setRightString(fragment.personCount + "人");
            }
        }
    }
}
