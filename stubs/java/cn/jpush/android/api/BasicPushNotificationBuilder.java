// Stand-in for the JPush Android SDK (not served anywhere): the style of push notifications
// (Notification.FLAG_* and Notification.DEFAULT_* bits).
package cn.jpush.android.api;

import android.content.Context;

public class BasicPushNotificationBuilder {

    public int notificationFlags;
    public int notificationDefaults;

    public BasicPushNotificationBuilder(Context context) {
    }
}
