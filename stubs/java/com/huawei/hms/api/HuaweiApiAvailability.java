// Stand-in for Huawei Mobile Services (not served here): HMS is missing on this host.
package com.huawei.hms.api;

import android.content.Context;

public class HuaweiApiAvailability {
    /** SERVICE_MISSING */
    public static final int SERVICE_MISSING = 1;
    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isHuaweiMobileServicesAvailable(Context context) {
        return SERVICE_MISSING;
    }
}
