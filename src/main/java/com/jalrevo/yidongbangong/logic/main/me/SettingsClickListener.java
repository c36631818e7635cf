/*
 * Click handler for the settings view. It forwards each debounced click to
 * MeFragment.onViewClicked, which posts the user's mobile number before opening settings.
 */
package com.jalrevo.yidongbangong.logic.main.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsClickListener extends DebouncingOnClickListener {
  final MeFragment fragment;

  final MeFragment_ViewBinding binding;

  SettingsClickListener(MeFragment_ViewBinding binding, MeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onViewClicked(p0);
  }
}
