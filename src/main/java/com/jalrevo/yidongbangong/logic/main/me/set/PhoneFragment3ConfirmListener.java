/*
 * Confirm action for a ButtonDialog shown from PhoneFragment3. It ends the session in a fixed
 * order: it closes the dialog, logs out of the chat client, asks the app manager to kill all
 * activities, and starts LoginActivity from the fragment. The app object is reached through
 * OAApplication's static context and cast to App to get its component.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import android.content.Intent;
import android.view.View;

import com.hyphenate.chat.EMClient;
import com.peldelor.geetionlib.base.App;
import com.jalrevo.yidongbangong.OAApplication;
import com.jalrevo.yidongbangong.dialog.ButtonDialog;
import com.jalrevo.yidongbangong.logic.login.LoginActivity;

class PhoneFragment3ConfirmListener implements View.OnClickListener {
    final PhoneFragment3 fragment;
    final ButtonDialog dialog;

    PhoneFragment3ConfirmListener(PhoneFragment3 targets, ButtonDialog dialog) {
        this.fragment = targets;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed first so that it is not left showing over an activity that is
        // about to be killed.
        dialog.dismissDialog();
        EMClient.getInstance().logout(true);//退出环信
        App app = (App) OAApplication.getAppContext();
        app.getAppComponent().appManager().killAll();
        Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
        fragment.startActivity(intent);
    }
}
