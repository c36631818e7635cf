// Stand-in for Huawei push (not served here): with no HMS on this host a token request fails.
package com.huawei.hms.support.api.push;

import com.huawei.hms.api.HuaweiApiAvailability;
import com.huawei.hms.api.HuaweiApiClient;

public class HuaweiPush {
    public static final Object PUSH_API = new Object();
    public static final HuaweiPush HuaweiPushApi = new HuaweiPush();

    public Pending getToken(HuaweiApiClient client) {
        return new Pending();
    }

    public static class Pending {
        public TokenResult await() {
            return new TokenResult(HuaweiApiAvailability.SERVICE_MISSING);
        }
    }
}
