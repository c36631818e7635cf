/*
 * Handles clicks on the scanner view. DebouncingOnClickListener drops clicks that come too soon
 * after another, and each click it accepts calls the fragment's onViewClicked.
 */
package com.jalrevo.yidongbangong.logic.user.addfriend;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewClickListener extends DebouncingOnClickListener {
  final AddFriendFragment_ViewBinding binding;

  final AddFriendFragment fragment;

  ViewClickListener(AddFriendFragment_ViewBinding binding, AddFriendFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
