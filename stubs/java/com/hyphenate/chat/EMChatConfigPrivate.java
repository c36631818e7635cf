// Stand-in for the Hyphenate chat SDK (not served anywhere): the SDK's own settings, read from
// the options.
package com.hyphenate.chat;

public class EMChatConfigPrivate {
    private final EMOptions options;

    EMChatConfigPrivate(EMOptions options) {
        this.options = options;
    }

    public boolean isGcmEnabled() {
        return options.getGCMNumber() != null;
    }

    /** The chat server's REST root, answered in process by EMServerStandIn. */
    public String getBaseUrl() {
        return EMServerStandIn.BASE_URL;
    }

    public String getVersion() {
        return "3.3.0-standin";
    }
}
