package com.jalrevo.easeui.utils;

import android.content.Context;
import android.content.Intent;

import com.peldelor.geetionlib.utils.PreferenceUtils;

/**
 * The unread counts the app keeps in its preferences under the name of their broadcast action.
 */
public class AppHelper {

    /**
     * The items of this count have been seen: it goes back to 0, and the screens showing it
     * (listening for the action of the same name) refresh their badge.
     */
    public static void updateUnReadNum(Context context, String action) {
        PreferenceUtils.put(context, action, 0);
        context.sendBroadcast(new Intent(action).putExtra("message", "AddFriendApplyNotification"));
    }
}
