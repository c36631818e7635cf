/*
 * Handles the buttons of the settings fragment's ButtonDialog. The sheet_middle button logs out of
 * the chat client, closes the activities held by the app manager and starts LoginActivity. The
 * sheet_bottom button asks the app manager to exit the app. Any other id does nothing.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import android.content.Intent;
import android.view.View;

import com.hyphenate.chat.EMClient;
import com.peldelor.geetionlib.base.App;
import com.jalrevo.yidongbangong.OAApplication;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.dialog.ButtonDialog;
import com.jalrevo.yidongbangong.logic.login.LoginActivity;

class SetFragmentLogoutClickListener implements android.view.View.OnClickListener {
    final ButtonDialog loadingDialog;
    final SetFragment fragment;

    SetFragmentLogoutClickListener(SetFragment fragment, ButtonDialog loadingDialog) {
        this.fragment = fragment;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The position of default in the switch does not matter. Any unmatched id simply
            // breaks out.
            default:
                break;
            case R.id.sheet_middle:
                // The dialog is dismissed before logging out or exiting, in both branches.
                loadingDialog.dismissDialog();
                // Order matters: the chat client logs out first, then killAll runs, and only
                // afterwards is the login screen started from this fragment.
                EMClient.getInstance().logout(true);
                ((App) OAApplication.getAppContext()).getAppComponent().appManager().killAll();

                Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
                fragment.startActivity(intent);
                break;
            // Exit leaves the chat session as it is and goes straight to exitApp.
            case R.id.sheet_bottom:
                loadingDialog.dismissDialog();
                ((App) OAApplication.getAppContext()).getAppComponent().appManager().exitApp();
                break;
        }
    }
}
