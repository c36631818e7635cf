/*
 * Forwards a click on the account safety fragment's phone control to the fragment's onClick.
 * Because it goes through DebouncingOnClickListener, rapid repeated taps arriving in the same
 * main-thread pass are ignored.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountSafetyPhoneClickListener extends DebouncingOnClickListener {
  final AccountSafetyFragment fragment;
  final AccountSafetyFragment_ViewBinding binding;

  AccountSafetyPhoneClickListener(AccountSafetyFragment_ViewBinding binding, AccountSafetyFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onClick(view);
  }
}
