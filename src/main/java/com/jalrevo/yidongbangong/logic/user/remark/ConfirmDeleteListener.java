/*
 * Handles the 删除 button of the dialog built by DeleteClickListener: it closes the dialog, then
 * asks the presenter to delete RemarkFragment.memberId.
 */
package com.jalrevo.yidongbangong.logic.user.remark;

import com.peldelor.uikit.dialog.CommonDialog;
import com.peldelor.uikit.dialog.OnDialogButtonClickListener;

final class ConfirmDeleteListener implements OnDialogButtonClickListener {


    private final RemarkFragment fragment;

    private ConfirmDeleteListener(RemarkFragment fragment) {
        this.fragment = fragment;
    }

    public static OnDialogButtonClickListener create(RemarkFragment fragment) {
        return new ConfirmDeleteListener(fragment);
    }

    @Override
    public void onClick(CommonDialog dialog, int index) {

        dialog.dismiss();
        // A memberId of 0 from missing arguments makes deleteFriend show an error instead.
        fragment.presenter.deleteFriend(fragment.memberId);

    }
}
