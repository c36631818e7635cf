// Stand-in for the Hyphenate chat SDK (not served anywhere): the options given to EMClient.init.
package com.hyphenate.chat;

import com.hyphenate.chat.core.PushConfig;

public class EMOptions {
    /** No GCM sender id: the app sets none, so GCM push stays off. */
    public String getGCMNumber() {
        return null;
    }

    /** No MiPush keys: this host has no MiPush (see MiPushClient). */
    public PushConfig.MipushConfig getMipushConfig() {
        return null;
    }
}
