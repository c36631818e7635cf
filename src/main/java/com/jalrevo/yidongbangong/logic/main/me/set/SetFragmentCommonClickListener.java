/*
 * Forwards a click on the settings screen's common entry to SetFragment.onClick, going through
 * DebouncingOnClickListener so rapid repeat taps are ignored.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetFragmentCommonClickListener extends DebouncingOnClickListener {
  final SetFragment fragment;
  final SetFragment_ViewBinding binding;

  SetFragmentCommonClickListener(SetFragment_ViewBinding binding, SetFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onClick(view);
  }
}
