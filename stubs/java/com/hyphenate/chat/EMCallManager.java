// Stand-in for the Hyphenate chat SDK (not served anywhere): the call side. No call is placed on
// this host; the RTC listener of a call, and the recording of its video, are held here.
package com.hyphenate.chat;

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
}
