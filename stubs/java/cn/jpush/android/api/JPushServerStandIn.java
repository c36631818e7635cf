// Stand-in for the JPush push server's side (the JPush SDK is not served anywhere): what the
// app's own server pushes to an alias reaches this device as the SDK's custom-message broadcast,
// when the app here has set that alias; other aliases reach no device.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

public final class JPushServerStandIn {

    private JPushServerStandIn() {
    }

    /** A custom message with its extras (a JSON object) to the device of this alias. */
    public static void push(String alias, String message, String extras) {
        Context device = JPushInterface.device;
        if (device == null || alias == null || !alias.equals(JPushInterface.deviceAlias)) {
            return;
        }
        Intent intent = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").setPackage(device.getPackageName());
        intent.putExtra("cn.jpush.android.MESSAGE", message);
        intent.putExtra("cn.jpush.android.EXTRA", extras);
        device.sendBroadcast(intent);
    }
}
