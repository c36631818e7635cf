/*
 * Keeps a static on/off switch for collection and offers two static helpers for log text: a tag
 * wrapped in brackets, and a time shown as minutes, seconds and milliseconds.
 */
package com.hyphenate.analytics;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;

public class EMCollector {
    static boolean collectorEnabled = false;

    public static String getTagPrefix(String tag) {
        return "[" + tag + "]";
    }

    @SuppressLint("SimpleDateFormat")
    public static String timeToString(long time) {
        Date date = new Date(time);
        // The pattern has no hours or date, so 3723456 ms shows as 02:03:456 in a whole-hour time
        // zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss:SSS");
        return simpleDateFormat.format(date);
    }

    public void enableCollector(boolean enable) {
        // This instance method writes a static field, so the change affects every caller.
        collectorEnabled = enable;
    }
}
