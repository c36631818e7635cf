package com.jalrevo.yidongbangong.logic.user.verification;

import com.peldelor.uikit.dialog.BaseDialog;
import com.peldelor.uikit.dialog.OnDialogClickListener;

final class DialogConfirmListener implements OnDialogClickListener {
    private final VerificationFragment fragment;

    private DialogConfirmListener(VerificationFragment fragment) {
        this.fragment = fragment;
    }

    public static OnDialogClickListener create(VerificationFragment fragment) {
        return new DialogConfirmListener(fragment);
    }

    /**
     * Dismisses first, then reads the query again at confirm time. Text changed while the dialog
     * was open is what gets sent.
     */
    @Override public void onDialogClick(BaseDialog dialog, int which) {
        dialog.dismiss();
        //添加好友
        fragment.presenter.addFriend(fragment.memberId, fragment.searchView.getQuery().toString());
    }
}
