/*
 * Stateless button listener whose only action is to dismiss the dialog; one shared instance is
 * reused, for example by the cancel button of the delete confirmation.
 */
package com.jalrevo.yidongbangong.logic.user.remark;

import com.peldelor.uikit.dialog.CommonDialog;
import com.peldelor.uikit.dialog.OnDialogButtonClickListener;

final class DialogDismissListener implements OnDialogButtonClickListener {

    private static final DialogDismissListener INSTANCE = new DialogDismissListener();

    private DialogDismissListener() {

    }

    public static OnDialogButtonClickListener getInstance() {

        return INSTANCE;
    }


    @Override
    public void onClick(CommonDialog dialog, int index) {

        dialog.dismiss();

    }
}
