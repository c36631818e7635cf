/*
 * Stateless click listener shared as one static instance. A click opens the registration screen
 * through UIHelper.openRegister, whatever view was clicked.
 */
package com.jalrevo.yidongbangong.logic.login;

import android.view.View;

import com.jalrevo.yidongbangong.UIHelper;

final class RegisterClickListener implements View.OnClickListener {

    private static final RegisterClickListener instance = new RegisterClickListener();

    private RegisterClickListener() {
    }

    public static View.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(View v) {
        UIHelper.openRegister();
    }
}
