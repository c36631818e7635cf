// Stand-in for Xiaomi MiPush (not served here). This host is no MIUI device, so MiPush is never
// to be used and registering gets no token.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    public static boolean shouldUseMIUIPush(Context context) {
        return false;
    }

    public static void registerPush(Context context, String appId, String appKey) {
    }
}
