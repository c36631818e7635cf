// Stand-in for the Hyphenate chat SDK's adapter layer (not served anywhere): the action and
// extra parameters of a command message body.
package com.hyphenate.chat.adapter.message;

import java.util.HashMap;
import java.util.Map;

public class EMACmdMessageBody extends EMAMessageBody {
    private final String action;
    private final Map<String, String> params = new HashMap<>();

    public EMACmdMessageBody(String action) {
        this.action = action;
    }

    public String action() {
        return action;
    }

    public Map<String, String> params() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params.clear();
        if (params != null) {
            this.params.putAll(params);
        }
    }
}
