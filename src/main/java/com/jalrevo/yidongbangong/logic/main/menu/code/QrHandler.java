/*
 * Receives the task's completion message on the thread whose Looper it was created with. It then
 * shows the QR bitmap, reveals the outermost layout and dismisses the loading dialog.
 */
package com.jalrevo.yidongbangong.logic.main.menu.code;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class QrHandler extends Handler {
	final QRCodeActivity activity;

	QrHandler(QRCodeActivity activity) {
		// The no-argument Handler constructor binds to the current thread's Looper, so the view
		// updates run on the thread that called afterInit.
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		activity.outermost.setVisibility(View.VISIBLE);
		activity.code.setImageBitmap(activity.qrBitmap);
		activity.dismissLoadingDialog();
	}
}
