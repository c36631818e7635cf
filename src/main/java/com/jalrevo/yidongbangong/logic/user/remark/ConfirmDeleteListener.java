package com.jalrevo.yidongbangong.logic.user.remark;

import com.peldelor.uikit.dialog.Dialog;
import com.peldelor.uikit.dialog.DialogClickListener;

final class ConfirmDeleteListener implements DialogClickListener {


    private final RemarkFragment fragment;

    private ConfirmDeleteListener(RemarkFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogClickListener create(RemarkFragment fragment) {
        return new ConfirmDeleteListener(fragment);
    }

    @Override
    public void onClick(Dialog dialog, int index) {

        // The dialog is dismissed before the request starts. memberId is checked by the presenter,
        // not here.
        dialog.dismiss();
        fragment.presenter.deleteFriend(fragment.memberId);

    }
}
