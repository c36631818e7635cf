/*
 * Stateless click listener shared as one static instance. A click opens the forgot-password screen
 * through UIHelper.openForgot, whatever view was clicked.
 */
package com.jalrevo.yidongbangong.logic.login;

import android.view.View;

import com.jalrevo.yidongbangong.UIHelper;

final class ForgotClickListener implements View.OnClickListener {

    private static final ForgotClickListener instance = new ForgotClickListener();

    private ForgotClickListener() {
    }

    public static View.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(View v) {
        UIHelper.openForgot();
    }
}
