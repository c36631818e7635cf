// Stand-in for the Hyphenate chat SDK (not served anywhere): the call side. No call is placed on
// this host; an incoming call is announced, and the RTC listener of a call, and the recording of
// its video, are held here.
package com.hyphenate.chat;

import android.content.Intent;

import com.hyphenate.chat.adapter.EMACallManager;
import com.superrtc.sdk.RtcListener;

public class EMCallManager {
    private final EMClient client;
    final EMACallManager emaObject = new EMACallManager();
    /** The RTC engine's listener of the current call, null without a call. */
    RtcListener mRtcListener;

    EMCallManager(EMClient client) {
        this.client = client;
    }

    /** The broadcast an incoming call is announced with. */
    public String getIncomingCallBroadcastAction() {
        return client.getContext().getPackageName() + ".em_internal_call_broadcast_action";
    }

    /** A call from the chat server: the broadcast with extras from and type ("video" or "voice"). */
    void incoming(String from, boolean video) {
        client.getContext().sendBroadcast(new Intent(getIncomingCallBroadcastAction())
                .putExtra("from", from).putExtra("type", video ? "video" : "voice"));
    }
}
