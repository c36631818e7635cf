/*
 * Forwards a check change on the voice switch, with the button and its new state, to
 * NewMessageFragment.onCheckedChanged. That single method also receives vibration switch changes,
 * so it must tell the buttons apart.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

class NewMessageVoiceCheckedChangeListener implements OnCheckedChangeListener {
  final NewMessageFragment fragment;
  final NewMessageFragment_ViewBinding binding;

  NewMessageVoiceCheckedChangeListener(NewMessageFragment_ViewBinding binding, NewMessageFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    fragment.onCheckedChanged(button, isChecked);
  }
}
