// Stand-in for the Hyphenate chat SDK's adapter layer (not served anywhere): receives the RTC
// engine's events for the call and keeps its latest statistics.
package com.hyphenate.chat.adapter;

import com.superrtc.sdk.RtcListener;
import com.superrtc.sdk.RtcStatistics;

public class EMACallRtcListenerDelegate implements RtcListener {
    private volatile RtcStatistics statistics;

    @Override
    public void onStats(RtcStatistics statistics) {
        this.statistics = statistics;
    }

    /** The latest statistics, null before the first report. */
    public RtcStatistics getStatistics() {
        return statistics;
    }
}
