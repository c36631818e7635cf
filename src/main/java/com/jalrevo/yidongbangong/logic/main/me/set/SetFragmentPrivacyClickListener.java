/*
 * Forwards a click on the settings screen's privacy entry to SetFragment.onClick, the handler
 * every SetFragment listener here shares.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetFragmentPrivacyClickListener extends DebouncingOnClickListener {
  final SetFragment fragment;
  final SetFragment_ViewBinding binding;

  SetFragmentPrivacyClickListener(SetFragment_ViewBinding binding, SetFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onClick(view);
  }
}
