package com.jalrevo.yidongbangong.logic.chat;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

import com.peldelor.layout.AwesomeKeyboardType;

/**
 * Touches on the input field switch to the normal keyboard; the event is not consumed.
 */
final class InputTouchListener implements OnTouchListener {
  private final ChatFragment fragment;

  private InputTouchListener(ChatFragment fragment) {
    this.fragment = fragment;
  }

  public static OnTouchListener create(ChatFragment fragment) {
    return new InputTouchListener(fragment);
  }

  @Override
  public boolean onTouch(View v, MotionEvent ev) {
    fragment.keyboardController.switchKeyboard(AwesomeKeyboardType.NOMAL.getValue());
    return false;
  }
}
