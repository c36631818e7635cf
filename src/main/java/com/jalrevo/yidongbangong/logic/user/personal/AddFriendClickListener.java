/*
 * Click handler for the add button. When clicked, it passes the fragment's memberId, read at that
 * moment, to UIHelper.openVerification, so an id that showResult filled in from the loaded user is
 * used.
 */
package com.jalrevo.yidongbangong.logic.user.personal;

import android.view.View;

import com.jalrevo.yidongbangong.UIHelper;

final class AddFriendClickListener implements View.OnClickListener {
  private final PersonalFragment fragment;

  private AddFriendClickListener(PersonalFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(PersonalFragment fragment) {
    return new AddFriendClickListener(fragment);
  }

  @Override public void onClick(View view) {
    UIHelper.openVerification(fragment.memberId);

  }
}
