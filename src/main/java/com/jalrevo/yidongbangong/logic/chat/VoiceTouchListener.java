/*
 * Sends touch events from its view to the fragment's onVoiceTouch and returns that result, which
 * tells Android whether the touch was consumed.
 */
package com.jalrevo.yidongbangong.logic.chat;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

final class VoiceTouchListener implements OnTouchListener {
  private final ChatFragment fragment;

  private VoiceTouchListener(ChatFragment fragment) {
    this.fragment = fragment;
  }

  public static OnTouchListener create(ChatFragment fragment) {
    return new VoiceTouchListener(fragment);
  }

  @Override
  public boolean onTouch(View v, MotionEvent ev) {
    return fragment.onVoiceTouch(v, ev);
  }
}
