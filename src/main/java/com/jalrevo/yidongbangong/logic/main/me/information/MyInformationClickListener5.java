/*
 * Debounced click handler for MyInformationFragment. Clicks that Butter Knife's debouncing base
 * lets through reach doClick, which passes the clicked view to the fragment's onClick.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyInformationClickListener5 extends DebouncingOnClickListener {
  final MyInformationFragment fragment;

  final MyInformationFragment_ViewBinding binding;

  MyInformationClickListener5(MyInformationFragment_ViewBinding binding,
      MyInformationFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
