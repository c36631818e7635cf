// Stand-in for the Baidu map SDK (not served anywhere): the SDK's session facts that its HTTP
// client reads (the SDK's own short names).
package com.baidu.platform.comapi.util;

import android.os.Build;

public class f {

    /** The key-authorisation token; no key is authorised here, so it stays null. */
    public static String A;

    /** The phone's facts as query parameters. */
    public static String c() {
        return "&mb=" + Build.MODEL + "&os=Android" + Build.VERSION.SDK_INT;
    }
}
