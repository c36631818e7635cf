/*
 * Formats epoch milliseconds using the pattern and time zone of the caller's format.
 */
package com.peldelor.geetionlib.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    public static String format(long millis, SimpleDateFormat format) {
        return format.format(new Date(millis));
    }
}
