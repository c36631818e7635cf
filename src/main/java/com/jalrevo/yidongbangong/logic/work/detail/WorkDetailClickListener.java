/*
 * Adapts a WorkDetailFragment to View.OnClickListener: create wraps the fragment, and each click
 * is passed with its view to the fragment's click method.
 */
package com.jalrevo.yidongbangong.logic.work.detail;

import android.view.View;

final class WorkDetailClickListener implements View.OnClickListener {
  private final WorkDetailFragment fragment;

  private WorkDetailClickListener(WorkDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.click(view);
  }

  public static View.OnClickListener create(WorkDetailFragment fragment) {
    return new WorkDetailClickListener(fragment);
  }
}
