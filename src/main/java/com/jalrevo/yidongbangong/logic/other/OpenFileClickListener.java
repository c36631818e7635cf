/*
 * Open button handler that builds a view intent for the local copy in AppPaths.downloadDir, named
 * as tvName shows, and starts it.
 */
package com.jalrevo.yidongbangong.logic.other;

import android.view.View;

import com.jalrevo.yidongbangong.AppPaths;

final class OpenFileClickListener implements View.OnClickListener {
	private final FileViewActivity activity;

	private OpenFileClickListener(FileViewActivity activity) {
		this.activity = activity;
	}

	public static View.OnClickListener create(FileViewActivity activity) {
		return new OpenFileClickListener(activity);
	}


	@Override
	public void onClick(View v) {
		// startActivity throws ActivityNotFoundException when no installed app handles the intent.
		activity.startActivity(activity.createOpenIntent(AppPaths.downloadDir + "/" + activity.tvName.getText().toString()));
	}
}
