/*
 * Click listener for the buttons of a ButtonDialog. It holds the fragment and the dialog, and on
 * each click hands both, with the clicked view, to the fragment's static onAvatarDialogClick.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import android.view.View;

import com.jalrevo.yidongbangong.dialog.ButtonDialog;

final class MyInformationDialogClickListener implements View.OnClickListener {
  private final MyInformationFragment fragment;

  private final ButtonDialog dialog;

  private MyInformationDialogClickListener(MyInformationFragment fragment, ButtonDialog dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  public static View.OnClickListener create(MyInformationFragment fragment, ButtonDialog dialog) {
    return new MyInformationDialogClickListener(fragment, dialog);
  }

  @Override
  public void onClick(View view) {
    MyInformationFragment.onAvatarDialogClick(fragment, dialog, view);
  }
}
