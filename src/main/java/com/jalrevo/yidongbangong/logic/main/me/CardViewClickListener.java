/*
 * Click handler for the card view. Like the other profile listeners, it relies on the debouncing
 * base class and forwards each accepted click to MeFragment.onViewClicked.
 */
package com.jalrevo.yidongbangong.logic.main.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CardViewClickListener extends DebouncingOnClickListener {
  final MeFragment fragment;

  final MeFragment_ViewBinding binding;

  CardViewClickListener(MeFragment_ViewBinding binding, MeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onViewClicked(p0);
  }
}
