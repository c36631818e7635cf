// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, not served anywhere). The app only
// makes one for its activity (LoginActivity) and asks it nothing, so it has nothing more.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;

public class RxPermissions {

    public RxPermissions(Activity activity) {
    }
}
