package com.jalrevo.yidongbangong.logic.work.publish;

import com.peldelor.uikit.dialog.CommonDialog;
import com.peldelor.uikit.dialog.OnDialogActionListener;

/**
 * Stateless, so one shared instance serves every dialog.
 */
final class CancelDialogListener implements OnDialogActionListener {
    private static final CancelDialogListener instance = new CancelDialogListener();
    private CancelDialogListener(){}
    public static OnDialogActionListener getInstance() {
        return instance;
    }

    @Override
    public void onAction(CommonDialog dialog, int which) {
        // Only closes the dialog. Nothing else happens on cancel.
        dialog.dismiss();
    }
}
