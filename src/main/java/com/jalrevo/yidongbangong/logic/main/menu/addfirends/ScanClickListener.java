/*
 * Click listener for the scan button. A debounced click is forwarded to
 * AddFirendsActivity.onClick, which starts ScanActivity, and rapid repeat taps are dropped rather
 * than each being forwarded.
 */
package com.jalrevo.yidongbangong.logic.main.menu.addfirends;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScanClickListener extends DebouncingOnClickListener {
	final AddFirendsActivity_ViewBinding binding;
	final AddFirendsActivity activity;

	ScanClickListener(AddFirendsActivity_ViewBinding binding, AddFirendsActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
