/*
 * Handles the send button of the add-friend confirmation dialog. It closes the dialog, then asks
 * the fragment's presenter to send a friend request to the fragment's memberId, using the search
 * box text as the message.
 */
package com.jalrevo.yidongbangong.logic.user.verification;

import com.peldelor.uikit.dialog.CommonDialog;
import com.peldelor.uikit.dialog.OnDialogButtonClickListener;

final class DialogConfirmListener implements OnDialogButtonClickListener {
    private final VerificationFragment fragment;

    private DialogConfirmListener(VerificationFragment fragment) {
        this.fragment = fragment;
    }

    public static OnDialogButtonClickListener create(VerificationFragment fragment) {
        return new DialogConfirmListener(fragment);
    }

    @Override public void onClick(CommonDialog dialog, int which) {
        dialog.dismiss();
        //添加好友
        fragment.presenter.addFriend(fragment.memberId, fragment.searchView.getQuery().toString());
    }
}
