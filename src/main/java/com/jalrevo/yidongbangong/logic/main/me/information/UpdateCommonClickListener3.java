/*
 * Debounced click handler for UpdateCommonFragment. Clicks that Butter Knife's debouncing base
 * lets through reach doClick, which passes the clicked view to the fragment's onClick.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdateCommonClickListener3 extends DebouncingOnClickListener {
  final UpdateCommonFragment fragment;

  final UpdateCommonFragment_ViewBinding binding;

  UpdateCommonClickListener3(UpdateCommonFragment_ViewBinding binding,
      UpdateCommonFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
