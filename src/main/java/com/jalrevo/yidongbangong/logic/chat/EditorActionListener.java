/*
 * Passes editor actions from a TextView to the fragment's onInputEditor and returns its result,
 * which tells the TextView whether the action was consumed; create binds one listener to one
 * fragment.
 */
package com.jalrevo.yidongbangong.logic.chat;

import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

final class EditorActionListener implements OnEditorActionListener {
  private final ChatFragment fragment;

  private EditorActionListener(ChatFragment fragment) {
    this.fragment = fragment;
  }

  public static OnEditorActionListener create(ChatFragment fragment) {
    return new EditorActionListener(fragment);
  }

  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    return fragment.onInputEditor(view, actionId, event);
  }
}
