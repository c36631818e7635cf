/*
 * Thread-pool task that calls downloadFile on the activity's downloadUrl, ignoring the returned
 * File because outcomes reach the UI through posted runnables.
 */
package com.jalrevo.yidongbangong.logic.other;

final class DownloadRunnable implements Runnable {
	private final FileViewActivity activity;

	private DownloadRunnable(FileViewActivity activity) {
		this.activity = activity;
	}

	public static Runnable create(FileViewActivity activity) {
		return new DownloadRunnable(activity);
	}

	@Override
	public void run() {
		activity.downloadFile(activity.downloadUrl);
	}
}
