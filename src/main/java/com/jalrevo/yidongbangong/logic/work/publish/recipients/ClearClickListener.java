/*
 * Debounced click listener that the view binding attaches to the clear icon. Each click it accepts
 * goes to the activity's shared onClick, which then empties the search field.
 */
package com.jalrevo.yidongbangong.logic.work.publish.recipients;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClearClickListener extends DebouncingOnClickListener {
  final RecipientsActivity_ViewBinding binding;
  final RecipientsActivity activity;

  ClearClickListener(final RecipientsActivity_ViewBinding binding, final RecipientsActivity
      activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view passed on is the icon itself, so onClick takes its clear branch by the view's id.
    activity.onClick(view);
  }
}
