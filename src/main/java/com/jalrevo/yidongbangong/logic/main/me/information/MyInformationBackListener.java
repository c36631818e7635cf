/*
 * Click listener that sends a back press to the fragment's host activity, so the tap acts like the
 * system back button.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import android.view.View;

class MyInformationBackListener implements View.OnClickListener {
  final MyInformationFragment fragment;

  MyInformationBackListener(MyInformationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.getActivity().onBackPressed();
  }
}
