/*
 * Click handler that makes PhoneFragment2's back control behave like the system back key by
 * calling onBackPressed on the host activity.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import android.view.View;

class PhoneFragment2BackListener implements View.OnClickListener {
    final PhoneFragment2 fragment;

    PhoneFragment2BackListener(PhoneFragment2 targets) {
        this.fragment = targets;
    }

    @Override
    public void onClick(View view) {
        fragment.getActivity().onBackPressed();
    }
}
