/*
 * Cancel handler that only dismisses the dialog. It keeps no fields, so the one eagerly created
 * instance is shared by every caller of getInstance.
 */
package com.jalrevo.yidongbangong.logic.work.publish;

import com.peldelor.uikit.dialog.CommonDialog;
import com.peldelor.uikit.dialog.OnDialogButtonClickListener;

final class CancelDialogListener implements OnDialogButtonClickListener {
    private static final CancelDialogListener instance = new CancelDialogListener();
    private CancelDialogListener(){}
    public static OnDialogButtonClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(CommonDialog dialog, int which) {
        dialog.dismiss();
    }
}
