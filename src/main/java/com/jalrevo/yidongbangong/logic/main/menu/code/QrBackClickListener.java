/*
 * Back arrow listener for QRCodeActivity: a click runs the activity's normal back handling, just
 * like the system back key.
 */
package com.jalrevo.yidongbangong.logic.main.menu.code;

import android.view.View;

class QrBackClickListener implements View.OnClickListener {
	final QRCodeActivity activity;

	QrBackClickListener(QRCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onBackPressed();
	}
}
