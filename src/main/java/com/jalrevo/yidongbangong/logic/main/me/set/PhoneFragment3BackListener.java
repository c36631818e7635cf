/*
 * Click handler that sends a tap on PhoneFragment3's back control to the host activity's
 * onBackPressed, the same path the system back key takes.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import android.view.View;

class PhoneFragment3BackListener implements View.OnClickListener {
    final PhoneFragment3 fragment;

    PhoneFragment3BackListener(PhoneFragment3 targets) {
        this.fragment = targets;
    }

    @Override
    public void onClick(View view) {
        fragment.getActivity().onBackPressed();
    }
}
