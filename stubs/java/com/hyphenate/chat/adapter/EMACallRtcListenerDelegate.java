// Stand-in for the Hyphenate chat SDK's adapter layer (not served anywhere): the RTC listener of
// a call, which would keep the engine's latest statistics. No engine runs on this host.
package com.hyphenate.chat.adapter;

import com.superrtc.sdk.RtcListener;
import com.superrtc.sdk.RtcStatistics;

public class EMACallRtcListenerDelegate implements RtcListener {
    /** The latest statistics: null, as no engine reports any. */
    public RtcStatistics getStatistics() {
        return null;
    }
}
