/*
 * Editor-action listener on the search field. Pressing the keyboard's search action hides the
 * keyboard and asks the presenter for recipients that match the trimmed text.
 */
package com.jalrevo.yidongbangong.logic.work.publish.recipients;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class RecipientsEditorListener implements TextView.OnEditorActionListener {
  final RecipientsActivity activity;

  RecipientsEditorListener(final RecipientsActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    boolean action = false;

    // Only the search action is handled. Any other action returns false, so default handling still
    // runs.
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      activity.setSoftInputVisible(activity.input, false);

      // An empty field sends an empty string, while the first load in initData sends null.
      activity.presenter.searchRecipients(activity.input.getText().toString().trim());

      action = true;
    }

    return action;
  }
}
