/*
 * Every method writes at debug level under one tag through log, where String.valueOf turns a null
 * message into the text null.
 */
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

    public static void d(String message) {
        log(message);
    }

    public static void debug(String message) {
        log(message);
    }

    public static void logValue(String name, Object value) {
        log(name + ": " + value);
    }
}
