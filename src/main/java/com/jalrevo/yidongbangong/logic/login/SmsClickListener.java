/*
 * Code-button listener. It sends the trimmed username field text to the presenter as the phone
 * number, with the constant 3 as the second argument.
 */
package com.jalrevo.yidongbangong.logic.login;

import android.view.View;

final class SmsClickListener implements View.OnClickListener {

    private final LoginActivity activity;

    private SmsClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(LoginActivity activity) {
        return new SmsClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        String phone = activity.username.getEditText().getText().toString().trim();
        activity.presenter.sendSms(phone, 3);
    }

}
