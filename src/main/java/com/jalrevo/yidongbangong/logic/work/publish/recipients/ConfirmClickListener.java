/*
 * Debounced click listener that the view binding attaches to the right-hand title text. Each click
 * it accepts goes to the activity's shared onClick, which returns the selection and closes the
 * screen.
 */
package com.jalrevo.yidongbangong.logic.work.publish.recipients;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmClickListener extends DebouncingOnClickListener {
  final RecipientsActivity_ViewBinding binding;
  final RecipientsActivity activity;

  ConfirmClickListener(final RecipientsActivity_ViewBinding binding, final RecipientsActivity
      activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The tapped view's id is R.id.tv_right, which picks the confirm branch in onClick.
    activity.onClick(view);
  }
}
