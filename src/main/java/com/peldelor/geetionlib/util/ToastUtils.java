/*
 * Shows a short toast via the application context, so the toast holds no activity.
 */
package com.peldelor.geetionlib.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void show(Context context, String message) {
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
