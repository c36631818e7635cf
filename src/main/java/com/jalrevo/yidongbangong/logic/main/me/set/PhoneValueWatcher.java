/*
 * Watches PhoneFragment2's phone input and, after each edit, ties the clear button, the next
 * button's clickability and its background to whether the trimmed text is non-empty.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class PhoneValueWatcher implements TextWatcher{
    final PhoneFragment2 fragment;
    PhoneValueWatcher(PhoneFragment2 targets) {
        this.fragment = targets;
    }
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        String phonenumber = fragment.phoneValue.getText().toString().trim();
        // One visible character is enough: " 5" trims to "5", shows the clear button, enables next
        // and sets the first background. "   " trims to "" and takes the second branch, hiding the
        // clear button and disabling next.
        if (phonenumber.length() >= 1) {
            fragment.empty.setVisibility(View.VISIBLE);
            fragment.next.setClickable(true);
            fragment.next.setBackgroundResource(2130837607);
        } else if (phonenumber.length() < 1) {
            fragment.empty.setVisibility(View.GONE);
            fragment.next.setClickable(false);
            fragment.next.setBackgroundResource(2130837608);
        }
    }
}
