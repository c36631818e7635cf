/*
 * Switches between the send button and the more button as the input text changes, reading the
 * fragment's fields directly, so those views must be bound before any text event arrives.
 */
package com.jalrevo.yidongbangong.logic.chat;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class InputTextWatcher implements TextWatcher {

    final ChatFragment fragment;

    InputTextWatcher(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // show the send button only when there is text to send
        String text = fragment.editMessage.getText().toString();
        if (text.trim().length() > 0) {
            fragment.btnSend.setVisibility(View.VISIBLE);
            fragment.imgMore.setVisibility(View.GONE);
        } else {
            fragment.btnSend.setVisibility(View.GONE);
            fragment.imgMore.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
