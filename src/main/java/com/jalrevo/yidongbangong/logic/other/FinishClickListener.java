/*
 * Toolbar navigation click handler for PhotoViewActivity that closes the screen by calling finish,
 * without the one-second throttle the image tap uses.
 */
package com.jalrevo.yidongbangong.logic.other;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
	private final PhotoViewActivity activity;

	private FinishClickListener(PhotoViewActivity activity) {
		this.activity = activity;
	}

	public static View.OnClickListener create(PhotoViewActivity activity) {
		return new FinishClickListener(activity);
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
