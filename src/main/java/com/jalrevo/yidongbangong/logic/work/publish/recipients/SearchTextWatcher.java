/*
 * Watches the search text and shows the clear icon only while the trimmed input is non-empty. It
 * does not start a search itself, because searching waits for the keyboard's search action.
 */
package com.jalrevo.yidongbangong.logic.work.publish.recipients;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher implements TextWatcher {
  final RecipientsActivity activity;

  SearchTextWatcher(final RecipientsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

    @Override
    public void afterTextChanged(Editable s) {
        // The field is re-read and trimmed instead of using the passed text, so whitespace-only
        // input such as two spaces has length 0 and hides the icon.
        String appFamilyContent = activity.input.getText().toString().trim();
        if (appFamilyContent.length() >= 1){
            activity.empty.setVisibility(View.VISIBLE);
        }else if (appFamilyContent.length() < 1){
            activity.empty.setVisibility(View.GONE);
        }

    }
}
