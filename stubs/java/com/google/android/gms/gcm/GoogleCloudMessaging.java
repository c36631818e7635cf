// Stand-in for Google Cloud Messaging (not served here): registration hands out a token made from
// the app and the sender ids, the same for the same app and senders.
package com.google.android.gms.gcm;

import android.content.Context;

import java.io.IOException;

public class GoogleCloudMessaging {
    private final Context context;

    private GoogleCloudMessaging(Context context) {
        this.context = context;
    }

    public static GoogleCloudMessaging getInstance(Context context) {
        return new GoogleCloudMessaging(context);
    }

    public String register(String... senderIds) throws IOException {
        if (senderIds.length == 0) {
            throw new IOException("MISSING_SENDER");
        }
        return "gcm-" + Integer.toHexString((context.getPackageName() + String.join(",", senderIds)).hashCode());
    }
}
