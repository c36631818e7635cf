/*
 * Forwards a click on the settings screen's logout button to SetFragment.onClick.
 * DebouncingOnClickListener drops taps that arrive before the current one is handled.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetFragmentLogoutButtonClickListener extends DebouncingOnClickListener {
  final SetFragment fragment;
  final SetFragment_ViewBinding binding;

  SetFragmentLogoutButtonClickListener(SetFragment_ViewBinding binding, SetFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onClick(view);
  }
}
