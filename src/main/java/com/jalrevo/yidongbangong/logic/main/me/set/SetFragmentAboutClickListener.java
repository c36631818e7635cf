/*
 * Forwards a click on the settings screen's about entry to SetFragment.onClick, with ButterKnife
 * dropping repeated taps in the same main-thread pass.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetFragmentAboutClickListener extends DebouncingOnClickListener {
  final SetFragment fragment;
  final SetFragment_ViewBinding binding;

  SetFragmentAboutClickListener(SetFragment_ViewBinding binding, SetFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onClick(view);
  }
}
