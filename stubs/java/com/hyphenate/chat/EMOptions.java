// Stand-in for the Hyphenate chat SDK (not served anywhere): the options given to EMClient.init.
package com.hyphenate.chat;

import com.hyphenate.chat.core.PushConfig;

public class EMOptions {
    private String gcmNumber;

    /** The GCM sender id; set, it turns GCM push on. */
    public void setGCMNumber(String gcmNumber) {
        this.gcmNumber = gcmNumber;
    }

    public String getGCMNumber() {
        return gcmNumber;
    }

    /** No MiPush keys: this host has no MiPush (see MiPushClient). */
    public PushConfig.MipushConfig getMipushConfig() {
        return null;
    }
}
