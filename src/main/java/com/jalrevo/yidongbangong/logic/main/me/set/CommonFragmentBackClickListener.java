/*
 * Turns a click on CommonFragment's back control into a back press on the activity that hosts that
 * fragment.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import android.view.View;
import android.view.View.OnClickListener;

class CommonFragmentBackClickListener implements OnClickListener {
  final CommonFragment fragment;

  CommonFragmentBackClickListener(CommonFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    fragment.getActivity().onBackPressed();
  }
}
