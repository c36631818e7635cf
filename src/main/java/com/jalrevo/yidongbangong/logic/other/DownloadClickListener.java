/*
 * Download button click handler: each click submits a new DownloadRunnable to ThreadPool, so the
 * network transfer in downloadFile runs outside the click callback.
 */
package com.jalrevo.yidongbangong.logic.other;

import android.view.View;

import com.peldelor.geetionlib.base.ThreadPool;

final class DownloadClickListener implements View.OnClickListener {
	private final FileViewActivity activity;

	private DownloadClickListener(FileViewActivity activity) {
		this.activity = activity;
	}

	public static View.OnClickListener create(FileViewActivity activity) {
		return new DownloadClickListener(activity);
	}

	@Override
	public void onClick(View v) {
		ThreadPool.execute(DownloadRunnable.create(activity));
	}
}
