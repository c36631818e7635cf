/*
 * Sends a back press to the activity hosting RegionFragment when the view is tapped.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import android.view.View;

class RegionBackListener implements View.OnClickListener {
  final RegionFragment fragment;

  RegionBackListener(RegionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.getActivity().onBackPressed();
  }
}
