// Stand-in for the Baidu location SDK (not served anywhere): the handler its location work is
// posted to, here on the main looper.
package com.baidu.location.common;

import android.os.Handler;
import android.os.Looper;

public class HandlerHolder {

    private static Handler handler;

    public static synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
