/*
 * Adapts a WorkDetailReplyFragment to View.OnClickListener: create wraps the fragment, and every
 * click is forwarded with its view to the fragment's own onClick method.
 */
package com.jalrevo.yidongbangong.logic.work.detail;

import android.view.View;

final class WorkDetailReplyClickListener implements View.OnClickListener {
  private final WorkDetailReplyFragment fragment;

  private WorkDetailReplyClickListener(WorkDetailReplyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onClick(view);
  }

  public static View.OnClickListener create(WorkDetailReplyFragment fragment) {
    return new WorkDetailReplyClickListener(fragment);
  }
}
