// Stand-in for the Hyphenate chat SDK (not served anywhere): requests to the chat server's REST
// side, answered in process by EMServerStandIn.
package com.hyphenate.cloud;

import android.util.Pair;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMServerStandIn;

import java.util.Map;

public class EMHttpClient {
    public static final String POST = "POST";
    public static final String PUT = "PUT";
    private static final EMHttpClient INSTANCE = new EMHttpClient();

    public static EMHttpClient getInstance() {
        return INSTANCE;
    }

    /** Sent without the user's token. */
    public Pair<Integer, String> sendRequest(String url, Map<String, String> headers, String body, String method) {
        return EMServerStandIn.answer(method, url, body, null);
    }

    /** Sent with the token of the logged-in user. */
    public Pair<Integer, String> sendRequestWithToken(String url, String body, String method) {
        return EMServerStandIn.answer(method, url, body, EMClient.getInstance().getCurrentUser());
    }
}
