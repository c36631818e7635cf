package com.peldelor.geetionlib.vender.log;

import android.util.Log;

/**
 * The library's log, under one tag.
 */
public class Logger {

    private static final String TAG = "geetion";

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
