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
        setUnReadNum(context, action, 0);
    }

    /**
     * One more item of this count has arrived (a pushed friend request, notice or meeting); the screens showing it
     * refresh their badge.
     */
    public static void addUnReadNum(Context context, String action) {
        setUnReadNum(context, action, PreferenceUtils.get(context, action, 0) + 1);
    }

    private static void setUnReadNum(Context context, String action, int count) {
        PreferenceUtils.put(context, action, count);
        context.sendBroadcast(new Intent(action).putExtra("message", "AddFriendApplyNotification"));
    }
}
