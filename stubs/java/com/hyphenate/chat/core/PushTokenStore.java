// Stand-in for the Hyphenate chat SDK (not served anywhere): the third-party push token that was
// bound on the chat server, kept in the preferences of the SDK's context.
package com.hyphenate.chat.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.hyphenate.chat.EMClient;

public class PushTokenStore {
    private static final PushTokenStore INSTANCE = new PushTokenStore();

    public static PushTokenStore getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return EMClient.getInstance().getContext().getSharedPreferences("em_push", Context.MODE_PRIVATE);
    }

    public String getPushToken() {
        return prefs().getString("token", null);
    }

    public void setPushToken(String token) {
        prefs().edit().putString("token", token).apply();
    }
}
