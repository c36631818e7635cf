/*
 * Forwards a check change on the vibration switch, with the button and its new state, to
 * NewMessageFragment.onCheckedChanged. That is the same method the voice switch listener calls, so
 * one handler serves both switches.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

class NewMessageVibrationCheckedChangeListener implements OnCheckedChangeListener {
  final NewMessageFragment fragment;
  final NewMessageFragment_ViewBinding binding;

  NewMessageVibrationCheckedChangeListener(NewMessageFragment_ViewBinding binding, NewMessageFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    fragment.onCheckedChanged(button, isChecked);
  }
}
