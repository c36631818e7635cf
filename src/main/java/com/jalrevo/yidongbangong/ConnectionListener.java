/*
 * Turns chat disconnects caused by account problems into a launch of MainActivity that carries the
 * reason as a flag. Other disconnects, and successful connects, do nothing.
 */
package com.jalrevo.yidongbangong;

import android.content.Intent;
import android.text.TextUtils;

import com.hyphenate.EMConnectionListener;
import com.hyphenate.util.EMLog;
import com.jalrevo.yidongbangong.logic.main.MainActivity;

class ConnectionListener implements EMConnectionListener {
    final ChatSdkManager owner;

    ConnectionListener(ChatSdkManager owner) {
        this.owner = owner;
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onDisconnected(final int error) {
        // Only the five listed error codes set a reason, and any other code leaves it empty so
        // nothing is launched. For example, error 206 gives the reason conflict.
        String reason = "";
        if (error == 207) {
            reason = "account_removed";

        } else if (error == 206) {
            reason = "conflict";
        } else if (error == 305) {
            reason = "user_forbidden";
        } else if (error == 216) {
            reason = "kicked_by_change_password";
        } else if (error == 217) {
            reason = "kicked_by_another_device";
        }

        if (!TextUtils.isEmpty(reason)) {
            EMLog.e("EMGcmListenerService", "onUserException: " + reason);
            Intent intent = new Intent(OAApplication.getAppContext(), MainActivity.class);
            // NEW_TASK is required because the activity is started from the application context
            // rather than from an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            // The reason string itself is the extra key, with the value true.
            intent.putExtra(reason, true);
            OAApplication.getAppContext().startActivity(intent);
        }
    }
}
