/*
 * UI-thread callback that downloadFile posts when an Exception stops the download, after any
 * partial file is deleted; it closes the progress dialog and reports the result.
 */
package com.jalrevo.yidongbangong.logic.other;

import android.view.View;

import java.io.File;

final class DownloadErrorRunnable implements Runnable {
	private final FileViewActivity activity;
	private final File file;

	private DownloadErrorRunnable(FileViewActivity activity, File file) {
		this.activity = activity;
		this.file = file;
	}

	public static Runnable create(FileViewActivity activity, File file) {
		return new DownloadErrorRunnable(activity, file);
	}

	@Override
	public void run() {
		try {
			if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
				activity.progressDialog.dismiss();
			}
			// downloadFile only ever passes null here, so the failure toast is shown and the
			// buttons keep their current visibility.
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
