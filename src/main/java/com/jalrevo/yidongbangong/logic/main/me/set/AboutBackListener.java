/*
 * Click handler that makes a tap act like the system back key by calling onBackPressed on
 * AboutFragment's host activity.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import android.view.View;

class AboutBackListener implements View.OnClickListener{
    final AboutFragment fragment;
    AboutBackListener(AboutFragment targets) {
        this.fragment = targets;
    }
    @Override
    public void onClick(View view) {
        fragment.getActivity().onBackPressed();
    }
}
