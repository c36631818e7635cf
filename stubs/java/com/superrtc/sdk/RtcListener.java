// Stand-in for the superrtc engine of the Hyphenate call SDK (not served anywhere): what the
// engine reports to its listener.
package com.superrtc.sdk;

public interface RtcListener {
    void onStats(RtcStatistics statistics);
}
