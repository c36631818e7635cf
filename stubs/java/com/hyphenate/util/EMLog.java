// Stand-in for the Hyphenate chat SDK (not served anywhere): the SDK's log, to logcat. Debug lines
// show only in debug mode (EMClient.setDebugMode).
package com.hyphenate.util;

import android.util.Log;

public class EMLog {
    public static boolean debugMode;

    public static void d(String tag, String msg) {
        if (debugMode) {
            Log.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
