package com.jalrevo.yidongbangong.logic.user.remark;

import com.peldelor.uikit.dialog.Dialog;
import com.peldelor.uikit.dialog.DialogClickListener;

/**
 * Holds no state, so one shared instance serves every dialog. It only dismisses and ignores the
 * button index.
 */
final class DialogDismissListener implements DialogClickListener {

    private static final DialogDismissListener INSTANCE = new DialogDismissListener();

    private DialogDismissListener() {

    }

    public static DialogClickListener getInstance() {

        return INSTANCE;
    }


    @Override
    public void onClick(Dialog dialog, int index) {

        dialog.dismiss();

    }
}
