// Stand-in for the Baidu location SDK (not served anywhere): the context its location service
// runs in. The service lives in the app's process, so its context is the application.
package com.baidu.location;

import android.app.ActivityThread;
import android.content.Context;

public class LocationServiceHost {

    public static Context getServiceContext() {
        return ActivityThread.currentApplication();
    }
}
