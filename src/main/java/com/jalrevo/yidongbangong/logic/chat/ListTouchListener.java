package com.jalrevo.yidongbangong.logic.chat;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/**
 * Touches on the message list collapse the panel; the event is not consumed.
 */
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
    fragment.dismissLoading();
    return false;
  }
}
