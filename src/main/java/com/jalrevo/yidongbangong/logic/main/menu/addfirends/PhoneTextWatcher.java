/*
 * Keeps the add-friend screen's controls in step with the phone field. After every edit the
 * not-found hint is hidden, and the clear button is shown only while the field holds at least one
 * non-whitespace character.
 */
package com.jalrevo.yidongbangong.logic.main.menu.addfirends;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class PhoneTextWatcher implements TextWatcher {
	final AddFirendsActivity activity;

	PhoneTextWatcher(AddFirendsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable editable) {
		// INVISIBLE keeps the hint's layout space, whereas GONE on the clear button below removes
		// it. Input of two spaces trims to length 0, so the button goes GONE.
		activity.hint.setVisibility(View.INVISIBLE);
		if (activity.inputPhone.getText().toString().trim().length() >= 1) {
			activity.empty.setVisibility(View.VISIBLE);
		} else {
			activity.empty.setVisibility(View.GONE);
		}
	}
}
