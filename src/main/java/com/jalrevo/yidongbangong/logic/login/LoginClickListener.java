/*
 * Login button listener. It ignores taps while a request is loading; otherwise it passes the
 * selected tab index and the trimmed username and password text to the presenter.
 */
package com.jalrevo.yidongbangong.logic.login;

import android.view.View;

final class LoginClickListener implements View.OnClickListener {

    private final LoginActivity activity;

    private LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(LoginActivity activity) {
        return new LoginClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        // Without this check, repeated taps would start parallel login requests.
        if (activity.loading) return;
        activity.presenter.loginByPasswordOrCode(
                activity.tabLayout.getCurrentTab(),
                activity.username.getEditText().getText().toString().trim(),
                activity.password.getEditText().getText().toString().trim()
        );
    }

}
