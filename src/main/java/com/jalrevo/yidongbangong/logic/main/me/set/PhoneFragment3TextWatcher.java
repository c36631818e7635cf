/*
 * After any edit, this TextWatcher for PhoneFragment3 rereads both the phone field and the
 * verification-code field and shows or hides the clear button for each. It reads the fragment's
 * fields directly and ignores the Editable it is given, so one instance gives the same result
 * whichever input it is attached to.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class PhoneFragment3TextWatcher implements TextWatcher{
    final PhoneFragment3 fragment;
    PhoneFragment3TextWatcher(PhoneFragment3 targets) {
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
        String phoneNumber = fragment.phoneValue.getText().toString().trim();
        String inputVerifyCode = fragment.phoneVerification.getText().toString().trim();
        // Lengths are measured after trim, so input made only of spaces counts as empty: "   "
        // hides empty1 and clears the error text.
        if (phoneNumber.length() < 1) {
            fragment.empty1.setVisibility(View.GONE);
            fragment.error.setText("");
        } else if (phoneNumber.length() > 0) {
            fragment.empty1.setVisibility(View.VISIBLE);
        }
        // The code field is checked independently, so either field becoming empty wipes the shared
        // error message.
        if (inputVerifyCode.length() < 1) {
            fragment.empty2.setVisibility(View.GONE);
            fragment.error.setText("");
        } else if (inputVerifyCode.length() > 0) {
            fragment.empty2.setVisibility(View.VISIBLE);
        }
    }
}
