/*
 * Routes a CommonDialog button press to the static GroupDetailFragment.onPortraitClick. It passes
 * the fragment captured at creation along with the dialog and the pressed index, so that handler
 * can act on this particular fragment.
 */
package com.jalrevo.yidongbangong.logic.group.detail;

import com.peldelor.uikit.dialog.CommonDialog;
import com.peldelor.uikit.dialog.OnDialogButtonClickListener;

final class FragmentItemCallback implements OnDialogButtonClickListener{
  private final GroupDetailFragment fragment;

  private FragmentItemCallback(GroupDetailFragment fragment) {this.fragment = fragment;}

  public static OnDialogButtonClickListener create(GroupDetailFragment fragment) {
    return new FragmentItemCallback(fragment);
  }

  @Override
  public void onClick(CommonDialog dialog, int index) {
    GroupDetailFragment.onPortraitClick(fragment, dialog, index);
  }
}
