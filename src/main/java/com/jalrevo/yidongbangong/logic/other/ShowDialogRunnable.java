/*
 * UI-thread step posted at the start of downloadFile that shows the progress dialog, creating it
 * once per activity and reusing it on later downloads.
 */
package com.jalrevo.yidongbangong.logic.other;

import com.jalrevo.yidongbangong.dialog.DownloadProgressDialog;

final class ShowDialogRunnable implements Runnable {
	private final FileViewActivity activity;

	private ShowDialogRunnable(FileViewActivity activity) {
		this.activity = activity;
	}

	public static Runnable create(FileViewActivity activity) {
		return new ShowDialogRunnable(activity);
	}

	@Override
	public void run() {
		// A finishing activity shows no dialog, so progressDialog may stay null for the runnables
		// that follow.
		if (!activity.isFinishing()) {
			if (activity.progressDialog == null) {
				activity.progressDialog = new DownloadProgressDialog(activity);
			}
			activity.progressDialog.setCanceledOnTouchOutside(false);
			activity.progressDialog.show();
		}
	}
}
