// Stand-in for the JPush Android SDK (not served anywhere): a plain push service. It keeps what
// it is given; there is no push server here, so setting an alias always succeeds.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;

import java.util.Set;

public class JPushInterface {

    private static final String TAG = "JPushInterface";
    private static final SparseArray<BasicPushNotificationBuilder> builders = new SparseArray<>();
    private static boolean debug;

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    public static void init(Context ctx) {
        if (debug) Log.d(TAG, "init");
    }

    public static void setPushNotificationBuilder(int id, BasicPushNotificationBuilder builder) {
        builders.put(id, builder);
    }

    public static void setAliasAndTags(Context ctx, String alias, Set<String> tags, TagAliasCallback callback) {
        if (debug) Log.d(TAG, "alias " + alias);
        callback.gotResult(0, alias, tags);
    }
}
