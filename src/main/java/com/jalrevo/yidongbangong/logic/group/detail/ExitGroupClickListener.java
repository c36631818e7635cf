/*
 * Turns a View click into a call to GroupDetailFragment.onExitGroup, passing the fragment captured
 * at creation and the clicked view; the static create method is the only way to build one.
 */
package com.jalrevo.yidongbangong.logic.group.detail;

import android.view.View;
import android.view.View.OnClickListener;

final class ExitGroupClickListener implements OnClickListener{
  private final GroupDetailFragment fragment;

  private ExitGroupClickListener(GroupDetailFragment fragment) {this.fragment = fragment;}

  public static OnClickListener create(GroupDetailFragment fragment) {
    return new ExitGroupClickListener(fragment);
  }

  @Override
  public void onClick(View v) {
    GroupDetailFragment.onExitGroup(fragment, v);
  }
}
