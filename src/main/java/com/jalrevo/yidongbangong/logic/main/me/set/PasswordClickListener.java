/*
 * Passes every click to PasswordFragment.onClick. The private constructor means instances are made
 * only through createListener, which exposes them as a plain OnClickListener.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import android.view.View;
import android.view.View.OnClickListener;

final class PasswordClickListener implements OnClickListener {
  private final PasswordFragment fragment;

  private PasswordClickListener(PasswordFragment fragment) {
    this.fragment = fragment;
  }

  public static OnClickListener createListener(PasswordFragment fragment) {
    return new PasswordClickListener(fragment);
  }

  @Override public void onClick(View view) {
    fragment.onClick(view);
  }
}
