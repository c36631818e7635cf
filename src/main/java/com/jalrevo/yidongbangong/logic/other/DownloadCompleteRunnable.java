/*
 * UI-thread callback that downloadFile posts once the target file exists, whether just written or
 * already present; it closes the progress dialog and reports the result.
 */
package com.jalrevo.yidongbangong.logic.other;

import android.view.View;

import java.io.File;

final class DownloadCompleteRunnable implements Runnable {
	private final FileViewActivity activity;
	private final File file;

	private DownloadCompleteRunnable(FileViewActivity activity, File file) {
		this.activity = activity;
		this.file = file;
	}

	public static Runnable create(FileViewActivity activity, File file) {
		return new DownloadCompleteRunnable(activity, file);
	}

	@Override
	public void run() {
		try {
			if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
				activity.progressDialog.dismiss();
			}
			// downloadFile always passes a non-null file here, so the success branch runs, showing
			// the open button and hiding the download button.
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
