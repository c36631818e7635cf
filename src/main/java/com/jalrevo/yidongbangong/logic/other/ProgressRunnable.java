/*
 * UI-thread update posted by downloadFile after each chunk, carrying the bytes received so far and
 * the content length, which is -1 when unknown.
 */
package com.jalrevo.yidongbangong.logic.other;

final class ProgressRunnable implements Runnable {
	private final FileViewActivity activity;
	private final int progress;
	private final int total;

	private ProgressRunnable(FileViewActivity activity, int progress, int total) {
		this.activity = activity;
		this.progress = progress;
		this.total = total;
	}

	public static Runnable create(FileViewActivity activity, int progress, int total) {
		return new ProgressRunnable(activity, progress, total);
	}

	@Override
	public void run() {
		// Skipped when the dialog was never created.
		if(activity.progressDialog != null) {
			activity.progressDialog.updateProgress(progress, total);
		}
	}
}
