// Stand-in for Google Play services (not served here): the availability check. The GCM stand-in
// beside it is always there, so the answer is 0 (SUCCESS).
package com.google.android.gms.common;

import android.content.Context;

public class GooglePlayServicesUtil {
    public static int isGooglePlayServicesAvailable(Context context) {
        return 0;
    }
}
