/*
 * Back arrow listener for AddFirendsActivity: a click runs the activity's normal back handling,
 * just like the system back key. Instances come only from create, because the constructor is
 * private.
 */
package com.jalrevo.yidongbangong.logic.main.menu.addfirends;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
	private final AddFirendsActivity activity;

	private BackClickListener(AddFirendsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onBackPressed();
	}

	public static View.OnClickListener create(AddFirendsActivity activity) {
		return new BackClickListener(activity);
	}
}
