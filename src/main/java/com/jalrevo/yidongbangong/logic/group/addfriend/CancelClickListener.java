/*
 * Shared, stateless Cancel handler for the accept dialog; one instance serves every dialog and
 * only dismisses it through HailfellowFragment.onCancelClick.
 */
package com.jalrevo.yidongbangong.logic.group.addfriend;

import com.peldelor.uikit.dialog.CommonDialog;
import com.peldelor.uikit.dialog.OnDialogButtonClickListener;

final class CancelClickListener implements OnDialogButtonClickListener {

    private static final CancelClickListener INSTANCE = new CancelClickListener();

    public static OnDialogButtonClickListener getInstance() {
        return INSTANCE;
    }

    private CancelClickListener() {
    }

    @Override
    public void onClick(CommonDialog dialog, int which) {
        HailfellowFragment.onCancelClick(dialog, which);
    }
}
