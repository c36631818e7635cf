/*
 * Handles a click by calling onBackPressed on the fragment's hosting activity, the same path the
 * system back button takes.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import android.view.View;

class UpdateCommonBackClickListener implements View.OnClickListener {
    final UpdateCommonFragment fragment;

    UpdateCommonBackClickListener(UpdateCommonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getActivity().onBackPressed();
    }
}
