/*
 * Sends touch events from its view to the fragment's onListTouch and returns that result, which
 * tells Android whether the touch was consumed.
 */
package com.jalrevo.yidongbangong.logic.chat;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

final class ListTouchListener implements OnTouchListener {
  private final ChatFragment fragment;

  private ListTouchListener(ChatFragment fragment) {
    this.fragment = fragment;
  }

  public static OnTouchListener create(ChatFragment fragment) {
    return new ListTouchListener(fragment);
  }

  @Override
  public boolean onTouch(View v, MotionEvent ev) {
    return fragment.onListTouch(v, ev);
  }
}
