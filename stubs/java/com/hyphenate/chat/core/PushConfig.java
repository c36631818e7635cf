// Stand-in for the Hyphenate chat SDK (not served anywhere): third-party push settings.
package com.hyphenate.chat.core;

public class PushConfig {
    public static class MipushConfig {
        public String appId;
        public String appKey;
    }
}
