// Stand-in for the JPush Android SDK (not served anywhere): a plain push service. It keeps what
// it is given; setting an alias always succeeds, and JPushServerStandIn's pushes to that alias
// reach the application it was started with.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;

import java.util.Set;

public class JPushInterface {

    private static final String TAG = "JPushInterface";
    private static final SparseArray<BasicPushNotificationBuilder> builders = new SparseArray<>();
    private static boolean debug;
    /** The application this device's push service runs for, and the alias it was given there. */
    static Context device;
    static String deviceAlias;

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    public static void init(Context ctx) {
        if (debug) Log.d(TAG, "init");
        device = ctx.getApplicationContext();
        deviceAlias = null;
    }

    public static void setPushNotificationBuilder(int id, BasicPushNotificationBuilder builder) {
        builders.put(id, builder);
    }

    public static void setAliasAndTags(Context ctx, String alias, Set<String> tags, TagAliasCallback callback) {
        if (debug) Log.d(TAG, "alias " + alias);
        deviceAlias = alias;
        callback.gotResult(0, alias, tags);
    }
}
