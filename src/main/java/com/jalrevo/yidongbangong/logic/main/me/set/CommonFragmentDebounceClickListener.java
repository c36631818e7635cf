/*
 * Forwards a click to CommonFragment.onClick1 through DebouncingOnClickListener, which drops
 * clicks arriving before the main thread has finished the current one.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommonFragmentDebounceClickListener extends DebouncingOnClickListener {
  final CommonFragment fragment;
  final CommonFragment_ViewBinding binding;

  CommonFragmentDebounceClickListener(CommonFragment_ViewBinding binding, CommonFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onClick1(view);
  }
}
