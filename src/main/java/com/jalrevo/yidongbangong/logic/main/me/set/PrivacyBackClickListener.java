/*
 * Back-button listener that calls onBackPressed on the host activity of the privacy fragment.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import android.view.View;

class PrivacyBackClickListener implements View.OnClickListener {
    final PrivacyFragment fragment;

    PrivacyBackClickListener(PrivacyFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v) {
        (fragment.getActivity()).onBackPressed();

    }
}
