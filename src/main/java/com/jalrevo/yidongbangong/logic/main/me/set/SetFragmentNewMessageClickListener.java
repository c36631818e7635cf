/*
 * Forwards a click on the settings screen's new-message entry to SetFragment.onClick.
 * DebouncingOnClickListener filters out rapid repeated taps.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetFragmentNewMessageClickListener extends DebouncingOnClickListener {
  final SetFragment fragment;
  final SetFragment_ViewBinding binding;

  SetFragmentNewMessageClickListener(SetFragment_ViewBinding binding, SetFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onClick(view);
  }
}
