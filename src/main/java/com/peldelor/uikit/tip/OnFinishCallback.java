package com.peldelor.uikit.tip;

/**
 * Called once a tip shown by {@link TipDialogBuilder} has closed itself.
 */
public interface OnFinishCallback {
    void onFinish();
}
