/*
 * Lets the keyboard's done action or the Enter key submit the login form, with the same arguments
 * as the login button.
 */
package com.jalrevo.yidongbangong.logic.login;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

final class PasswordEditorActionListener implements TextView.OnEditorActionListener {

    private final LoginActivity activity;

    private PasswordEditorActionListener(LoginActivity activity) {
        this.activity = activity;
    }

    public static TextView.OnEditorActionListener create(LoginActivity activity) {
        return new PasswordEditorActionListener(activity);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Accepts IME_ACTION_DONE, or an Enter key-down event. event can be null for editor
        // actions, hence the null check. Any other action returns false, so the default handling
        // applies.
        if (actionId != EditorInfo.IME_ACTION_DONE && !(event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN))
            return false;
        activity.presenter.loginByPasswordOrCode(
                activity.tabLayout.getCurrentTab(),
                activity.username.getEditText().getText().toString().trim(),
                activity.password.getEditText().getText().toString().trim()
        );
        // Returning true marks the action as consumed.
        return true;
    }

}
