package com.jalrevo.yidongbangong.logic.chat;

import android.os.SystemClock;
import android.widget.Chronometer;
import android.widget.Chronometer.OnChronometerTickListener;

import java.util.UUID;

/**
 * Forwards each chronometer tick to the fragment, holding a strong reference to it.
 */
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
    if (SystemClock.elapsedRealtime() - chronometer.getBase() > 60000L) {
      fragment.resetRecordingLayout();
      fragment.voiceRecorder.stopRecording();
      fragment.presenter.sendAudioMessage(fragment.voiceRecorder.getOutputPath(), 60);
      fragment.voiceRecorder.setOutputName(UUID.randomUUID() + ".amr");
    }
  }
}
