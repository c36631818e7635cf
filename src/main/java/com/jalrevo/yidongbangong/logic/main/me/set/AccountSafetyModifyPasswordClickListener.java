/*
 * Forwards a click on the account safety fragment's modify-password control to the fragment's
 * onClick. Extending ButterKnife's DebouncingOnClickListener means clicks that arrive before the
 * main thread has finished handling the current one are dropped.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountSafetyModifyPasswordClickListener extends DebouncingOnClickListener {
  final AccountSafetyFragment fragment;
  final AccountSafetyFragment_ViewBinding binding;

  AccountSafetyModifyPasswordClickListener(AccountSafetyFragment_ViewBinding binding, AccountSafetyFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onClick(view);
  }
}
