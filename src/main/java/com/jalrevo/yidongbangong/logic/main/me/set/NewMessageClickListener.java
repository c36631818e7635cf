/*
 * Passes every click to NewMessageFragment.onClick. The constructor is private, so instances come
 * only from createListener, which returns them typed as a plain OnClickListener.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import android.view.View;
import android.view.View.OnClickListener;

final class NewMessageClickListener implements OnClickListener {
  private final NewMessageFragment fragment;

  private NewMessageClickListener(NewMessageFragment fragment) {
    this.fragment = fragment;
  }

  public static OnClickListener createListener(NewMessageFragment fragment) {
    return new NewMessageClickListener(fragment);
  }

  @Override public void onClick(View view) {
    fragment.onClick(view);
  }
}
