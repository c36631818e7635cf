/*
 * UI-thread callback that downloadFile posts when external storage is not mounted and nothing was
 * fetched; it closes the progress dialog and reports the result.
 */
package com.jalrevo.yidongbangong.logic.other;

import android.view.View;

import java.io.File;

final class DownloadFailedRunnable implements Runnable {
	private final FileViewActivity activity;
	private final File file;

	private DownloadFailedRunnable(FileViewActivity activity, File file) {
		this.activity = activity;
		this.file = file;
	}

	public static Runnable create(FileViewActivity activity, File file) {
		return new DownloadFailedRunnable(activity, file);
	}

	@Override
	public void run() {
		try {
			if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
				activity.progressDialog.dismiss();
			}
			// It is always created with null, so this takes the failure branch; a non-null file
			// would instead reveal the open button.
			if (file == null) {
				activity.showToast("下载失败");
			} else {
				activity.showToast("下载成功");
				activity.btnOpen.setVisibility(View.VISIBLE);
				activity.btnDownload.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
