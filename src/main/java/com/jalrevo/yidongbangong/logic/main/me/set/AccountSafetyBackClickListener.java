/*
 * Turns a click on the account safety screen's back control into a back press on the activity that
 * hosts the fragment.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import android.view.View;
import android.view.View.OnClickListener;

class AccountSafetyBackClickListener implements OnClickListener {
  final AccountSafetyFragment fragment;

  AccountSafetyBackClickListener(AccountSafetyFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    fragment.getActivity().onBackPressed();
  }
}
