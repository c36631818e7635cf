/*
 * Watches etInput and, after each edit, shows ivEmpty when the trimmed text is non-empty and hides
 * it otherwise; error is hidden in both cases.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class PhoneView implements TextWatcher {
    final UpdateCommonFragment fragment;

    PhoneView(UpdateCommonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The field is read and trimmed rather than the Editable argument, so input of only
        // spaces, such as "   ", counts as empty and hides ivEmpty.
        String string = fragment.etInput.getText().toString().trim();
        if (string.length() >= 1) {
            fragment.ivEmpty.setVisibility(View.VISIBLE);
            fragment.error.setVisibility(View.GONE);
        } else if (string.length() < 1) {
            fragment.ivEmpty.setVisibility(View.GONE);
            fragment.error.setVisibility(View.GONE);
            return;
        }
    }
}
