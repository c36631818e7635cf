/*
 * Shows a full-screen progress dialog with a custom layout, whose message line appears only when a
 * message was stored before the dialog was first created.
 */
package com.jalrevo.yidongbangong.logic.main.me.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.jalrevo.yidongbangong.R;

public class LoadingDialog extends ProgressDialog {
    /**
     * Read once, by initView during onCreate; null hides the message view.
     */
    private String message;
    TextView messageView;

    public LoadingDialog(Context context, int i) {
        super(context, i);
    }

    /**
     * Swaps in the custom layout, stretches the window to fill the screen, and shows or hides the
     * message view depending on whether a message was stored.
     */
    private void initView(Context context) {
        setContentView(R.layout.hd_dialog_loading);
        android.view.WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // -1 is MATCH_PARENT, so the window covers the full width and height.
        attributes.width = -1;
        attributes.height = -1;
        getWindow().setAttributes(attributes);
        this.messageView = (TextView) findViewById(R.id.messageView);
        if (this.message != null) {
            this.messageView.setText(this.message);
            this.messageView.setVisibility(0);
            return;
        }
        this.messageView.setVisibility(8);
    }

    /**
     * Only stores the text and does not call the ProgressDialog version, so it takes effect only
     * if called before onCreate; later calls leave the shown text unchanged.
     */
    public void setMessage(String str) {
        this.message = str;
    }

    @Override // android.app.ProgressDialog, android.app.Dialog, android.content.DialogInterface
    public void dismiss() {
        super.dismiss();
    }

    @Override // android.app.ProgressDialog, android.app.Dialog
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initView(getContext());
    }

    @Override // android.app.Dialog
    public void setCancelable(boolean z) {
        super.setCancelable(z);
    }

    @Override // android.app.Dialog
    public void setCanceledOnTouchOutside(boolean z) {
        super.setCanceledOnTouchOutside(z);
    }

    @Override // android.app.ProgressDialog, android.app.Dialog
    public void show() {
        super.show();
    }
}
