/*
 * Click handler on the gender icon, which showResult attaches only when the gender is neither 1
 * nor 2; it toggles a tip popup beside that icon.
 */
package com.jalrevo.yidongbangong.logic.user.personal;

import android.view.View;

import com.jalrevo.yidongbangong.R;

final class GenderClickListener implements View.OnClickListener {
  private final PersonalFragment fragment;

  private GenderClickListener(PersonalFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(PersonalFragment fragment) {
    return new GenderClickListener(fragment);
  }

  @Override public void onClick(View view) {
    // The popup is created on the first click and kept on the fragment, so later clicks open or
    // close the same window.
    if (fragment.genderTip==null){
      fragment.genderTip=new GenderTipPopup(fragment.getActivity(), R.layout.popup_complete_flow,"当前用户暂未设置性别");

    }
    fragment.genderTip.toggle(fragment.ivGender);


  }
}
