/*
 * Click handler that sends a tap on PhoneFragment1's back control to the host activity's
 * onBackPressed, as the system back key would.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import android.view.View;

class PhoneFragment1BackListener implements View.OnClickListener {
    final PhoneFragment1 fragment;

    PhoneFragment1BackListener(PhoneFragment1 targets) {
        this.fragment = targets;
    }

    @Override
    public void onClick(View view) {
        fragment.getActivity().onBackPressed();
    }
}
