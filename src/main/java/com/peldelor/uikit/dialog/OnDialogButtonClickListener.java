package com.peldelor.uikit.dialog;

/**
 * Called when a button of a {@link CommonDialog} is clicked, with the button's index in the order
 * the buttons were added. The dialog stays open; the listener dismisses it when it should close.
 */
public interface OnDialogButtonClickListener {
    void onClick(CommonDialog dialog, int index);
}
