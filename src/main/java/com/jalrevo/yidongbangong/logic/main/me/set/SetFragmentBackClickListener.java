/*
 * Back-button listener that calls onBackPressed on the host activity of the settings fragment.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import android.view.View;

class SetFragmentBackClickListener implements View.OnClickListener {
    final SetFragment fragment;

    SetFragmentBackClickListener(SetFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v) {
        (fragment.getActivity()).onBackPressed();

    }
}
