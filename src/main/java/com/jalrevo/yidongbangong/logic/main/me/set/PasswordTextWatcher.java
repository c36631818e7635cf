/*
 * Keeps PasswordFragment's three password fields in step with their clear icons. After any edit,
 * it clears the error text and recomputes the visibility of all three icons, not just the one for
 * the edited field.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class PasswordTextWatcher implements TextWatcher {
  final PasswordFragment fragment;

  PasswordTextWatcher(PasswordFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void beforeTextChanged(CharSequence text, int start, int count, int after) {
  }

  @Override public void onTextChanged(CharSequence text, int start, int before, int count) {
  }

  @Override public void afterTextChanged(Editable editable) {
    // Any edit removes an earlier error message, so a stale error never stays next to changed
    // input.
    fragment.error.setText("");
    // Trimming means whitespace-only input counts as empty: "  " trims to length 0, so its icon is
    // set to GONE.
    String old = fragment.oldPassword.getText().toString().trim();
    String n1 = fragment.newPassword1.getText().toString().trim();
    String n2 = fragment.newPassword2.getText().toString().trim();
    // An icon is VISIBLE while its field has text and GONE while it is empty.
    if (old.length() > 0) {
      fragment.oldEmpty.setVisibility(View.VISIBLE);
    } else if (old.length() < 1) {
      fragment.oldEmpty.setVisibility(View.GONE);
    }
    if (n1.length() > 0) {
      fragment.empty1.setVisibility(View.VISIBLE);
    } else if (n1.length() < 1) {
      fragment.empty1.setVisibility(View.GONE);
    }
    if (n2.length() > 0) {
      fragment.empty2.setVisibility(View.VISIBLE);
    } else if (n2.length() < 1) {
      fragment.empty2.setVisibility(View.GONE);
    }
  }
}
