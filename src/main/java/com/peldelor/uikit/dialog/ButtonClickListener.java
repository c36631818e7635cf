package com.peldelor.uikit.dialog;

import android.view.View;

/**
 * Hands a click on one of the dialog's buttons to that button's listener with its index.
 */
final class ButtonClickListener implements View.OnClickListener {

    private final CommonDialog dialog;
    private final OnDialogButtonClickListener listener;
    private final int index;

    private ButtonClickListener(CommonDialog dialog, OnDialogButtonClickListener listener, int index) {
        this.dialog = dialog;
        this.listener = listener;
        this.index = index;
    }

    public static View.OnClickListener create(CommonDialog dialog, OnDialogButtonClickListener listener, int index) {
        return new ButtonClickListener(dialog, listener, index);
    }

    @Override
    public void onClick(View view) {
        listener.onClick(dialog, index);
    }
}
