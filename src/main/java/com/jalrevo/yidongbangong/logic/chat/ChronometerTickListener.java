/*
 * Forwards each tick of a Chronometer, together with that chronometer, to
 * ChatFragment.onChronometerTick; create is the only way to build one because the constructor is
 * private.
 */
package com.jalrevo.yidongbangong.logic.chat;

import android.widget.Chronometer;
import android.widget.Chronometer.OnChronometerTickListener;

final class ChronometerTickListener implements OnChronometerTickListener {
  private final ChatFragment fragment;

  private ChronometerTickListener(ChatFragment fragment) {
    this.fragment = fragment;
  }

  public static OnChronometerTickListener create(ChatFragment fragment) {
    return new ChronometerTickListener(fragment);
  }

  @Override
  public void onChronometerTick(Chronometer chronometer) {
    fragment.onChronometerTick(chronometer);
  }
}
