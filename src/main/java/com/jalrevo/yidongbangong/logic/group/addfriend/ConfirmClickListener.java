/*
 * Confirm handler for the accept dialog; it remembers the fragment and the list position chosen
 * when the dialog was built, and hands both to HailfellowFragment.acceptFriend on click.
 */
package com.jalrevo.yidongbangong.logic.group.addfriend;

import com.peldelor.uikit.dialog.CommonDialog;
import com.peldelor.uikit.dialog.OnDialogButtonClickListener;

final class ConfirmClickListener implements OnDialogButtonClickListener {

    public static OnDialogButtonClickListener create(HailfellowFragment fragment, int position) {
        return new ConfirmClickListener(fragment, position);
    }


    private final HailfellowFragment fragment;
    /**
     * Index into the fragment's friends list, fixed when the dialog opens.
     */
    private final int position;

    private ConfirmClickListener(HailfellowFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(CommonDialog dialog, int which) {
        HailfellowFragment.acceptFriend(fragment, position, dialog, which);
    }
}
