/*
 * Switches the login form between password entry and verification-code entry as the user picks tab
 * 0 or 1.
 */
package com.jalrevo.yidongbangong.logic.login;

import android.text.InputType;
import android.view.View;

import com.peldelor.uikit.flyco.tablayout.listener.OnTabSelectListener;

class TabSwitchListener implements OnTabSelectListener {

    final LoginActivity activity;

    TabSwitchListener (LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelect(int i) {
        // Indices other than 0 and 1 leave the form unchanged.
        switch (i)
        {
            case 0:
                activity.password.setHint("请输入密码");
                // The password tab uses masked text input and hides the sms view. The entry is
                // cleared so that a value typed in one mode is not carried into the other.
                activity.password.getEditText().setInputType(InputType.TYPE_CLASS_TEXT |
                        InputType.TYPE_TEXT_VARIATION_PASSWORD);
                activity.password.getEditText().setText("");
                activity.sms.setVisibility(View.GONE);
                break;
            case 1:
                activity.password.setHint("请输入验证码");
                // The code tab switches to masked numeric input and shows the sms view.
                activity.password.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER |
                        InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                activity.password.getEditText().setText("");
                activity.sms.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onTabReselect(int i) {

    }
}
